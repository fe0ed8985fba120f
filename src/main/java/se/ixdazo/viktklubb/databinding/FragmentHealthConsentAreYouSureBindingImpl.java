/*
 * Connects a layout with two buttons, three text views and an underline view to six LiveData
 * values of a HealthConsentViewModel, and sends the two button clicks back to that view model.
 * Changes are tracked in the bit mask mDirtyFlags. The variable setter and the LiveData change
 * callbacks set bits and ask for a rebind. executeBindings later takes the mask and clears it,
 * re-reads only the sources whose bits are set, re-registers an observer on each LiveData it read,
 * and then writes to the views. Each click listener wraps this object with a source id and calls
 * back into _internalCallbackOnClick.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.loggbok.R;

public class FragmentHealthConsentAreYouSureBindingImpl extends FragmentHealthConsentAreYouSureBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The only view looked up by id is underline, which mapBindings puts in
     * slot 6 of its bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback72 carries source id 2 and is set on declineButton. mCallback73 carries source id 1
     * and is set on consentButton. Both are installed only when flag 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into an array of 7 slots. Slot 0 is the root
     * layout, slots 1 to 5 are the views with binding expressions, and slot 6 is underline.
     */
    public FragmentHealthConsentAreYouSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of LiveData slots this binding observes, ids 0 to 5 in
     * onFieldChange. Each array index must match the slot mapBindings gave that view, otherwise
     * the casts fail or the fields point at the wrong views.
     */
    private FragmentHealthConsentAreYouSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so they no
        // longer sit on the views after mapping.
        this.consentButton.setTag(null);
        this.declineButton.setTag(null);
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Ties this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback72 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // The ids 2 and 1 given here are the values _internalCallbackOnClick switches on.
        mCallback73 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The first pass runs with flag 0x80 alone. For example 0x80 & 0xc1 = 0x80, so every read
        // block runs and every observer is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed, with 0x80 (flag 7). Every read mask from 0xc1 to
                // 0xe0 contains 0x80, so a full pass follows. 0x80 is also the only flag that
                // installs the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts. Any other id returns false so the
        // caller knows the variable is not here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every read mask, so all six LiveData are read again from the new
            // model. If the model is null, every value becomes null, false or 0.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of bindable property 4 first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration. Each
        // slot n marks dirty bit 1 << n. Any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelStep2TitleTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelStep2Description2VisibilityData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelStep2ReallyDeclineButtonTextTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelStep2BackButtonTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelStep2ButtonsEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSharedViewModelStep2Description1TextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2TitleTextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep2TitleTextData, int fieldId) {
        // Only field id 0 sets the bit and reports the change as handled. Any other id leaves the
        // mask unchanged and returns false. The sibling handlers below follow the same rule for
        // bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2Description2VisibilityData(androidx.lifecycle.LiveData<java.lang.Integer> SharedViewModelStep2Description2VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2ReallyDeclineButtonTextTextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep2ReallyDeclineButtonTextTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2BackButtonTextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep2BackButtonTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2ButtonsEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelStep2ButtonsEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep2Description1TextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep2Description1TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep2TitleTextData = null;
        java.lang.String sharedViewModelStep2TitleTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> sharedViewModelStep2Description2VisibilityData = null;
        java.lang.Integer sharedViewModelStep2Description2VisibilityDataGetValue = null;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. So a missing or unset
        // visibility value shows description2.
        int safeUnboxSharedViewModelStep2Description2VisibilityData = 0;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep2ReallyDeclineButtonTextTextData = null;
        java.lang.String sharedViewModelStep2ReallyDeclineButtonTextTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep2BackButtonTextData = null;
        java.lang.String sharedViewModelStep2BackButtonTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelStep2ButtonsEnabledData = null;
        java.lang.Boolean sharedViewModelStep2ButtonsEnabledDataGetValue = null;
        // safeUnbox turns a null Boolean into false, so both buttons are disabled until the
        // LiveData holds true.
        boolean safeUnboxSharedViewModelStep2ButtonsEnabledData = false;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep2Description1TextData = null;
        java.lang.String sharedViewModelStep2Description1TextDataGetValue = null;
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel sharedViewModel = mSharedViewModel;

        // 0xff covers all eight flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (title LiveData) plus bit 6 (view model) plus bit 7 (full invalidate).
            // A title change sets 0x1, and 0x1 & 0xc1 = 0x1, so only this block and the title
            // write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2TitleTextData
                        sharedViewModelStep2TitleTextData = sharedViewModel.getStep2TitleTextData();
                    }
                    // This runs even when the LiveData is null. That drops the observer on
                    // whatever LiveData held slot 0 before. A non-null LiveData is observed, and
                    // its changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, sharedViewModelStep2TitleTextData);


                    if (sharedViewModelStep2TitleTextData != null) {
                        // read sharedViewModel.step2TitleTextData.getValue()
                        sharedViewModelStep2TitleTextDataGetValue = sharedViewModelStep2TitleTextData.getValue();
                    }
            }
            // 0xc2 is bit 1 (description2 visibility) plus the view-model and full-invalidate
            // bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2Description2VisibilityData
                        sharedViewModelStep2Description2VisibilityData = sharedViewModel.getStep2Description2VisibilityData();
                    }
                    updateLiveDataRegistration(1, sharedViewModelStep2Description2VisibilityData);


                    if (sharedViewModelStep2Description2VisibilityData != null) {
                        // read sharedViewModel.step2Description2VisibilityData.getValue()
                        sharedViewModelStep2Description2VisibilityDataGetValue = sharedViewModelStep2Description2VisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.step2Description2VisibilityData.getValue())
                    safeUnboxSharedViewModelStep2Description2VisibilityData = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelStep2Description2VisibilityDataGetValue);
            }
            // 0xc4 is bit 2 (the LiveData read for declineButton's text) plus bits 6 and 7.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2ReallyDeclineButtonTextTextData
                        sharedViewModelStep2ReallyDeclineButtonTextTextData = sharedViewModel.getStep2ReallyDeclineButtonTextTextData();
                    }
                    updateLiveDataRegistration(2, sharedViewModelStep2ReallyDeclineButtonTextTextData);


                    if (sharedViewModelStep2ReallyDeclineButtonTextTextData != null) {
                        // read sharedViewModel.step2ReallyDeclineButtonTextTextData.getValue()
                        sharedViewModelStep2ReallyDeclineButtonTextTextDataGetValue = sharedViewModelStep2ReallyDeclineButtonTextTextData.getValue();
                    }
            }
            // 0xc8 is bit 3 (the LiveData read for consentButton's text) plus bits 6 and 7.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2BackButtonTextData
                        sharedViewModelStep2BackButtonTextData = sharedViewModel.getStep2BackButtonTextData();
                    }
                    updateLiveDataRegistration(3, sharedViewModelStep2BackButtonTextData);


                    if (sharedViewModelStep2BackButtonTextData != null) {
                        // read sharedViewModel.step2BackButtonTextData.getValue()
                        sharedViewModelStep2BackButtonTextDataGetValue = sharedViewModelStep2BackButtonTextData.getValue();
                    }
            }
            // 0xd0 is bit 4 (buttons enabled) plus bits 6 and 7. One value drives both buttons.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2ButtonsEnabledData
                        sharedViewModelStep2ButtonsEnabledData = sharedViewModel.getStep2ButtonsEnabledData();
                    }
                    updateLiveDataRegistration(4, sharedViewModelStep2ButtonsEnabledData);


                    if (sharedViewModelStep2ButtonsEnabledData != null) {
                        // read sharedViewModel.step2ButtonsEnabledData.getValue()
                        sharedViewModelStep2ButtonsEnabledDataGetValue = sharedViewModelStep2ButtonsEnabledData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.step2ButtonsEnabledData.getValue())
                    safeUnboxSharedViewModelStep2ButtonsEnabledData = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelStep2ButtonsEnabledDataGetValue);
            }
            // 0xe0 is bit 5 (description1 text) plus bits 6 and 7.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step2Description1TextData
                        sharedViewModelStep2Description1TextData = sharedViewModel.getStep2Description1TextData();
                    }
                    updateLiveDataRegistration(5, sharedViewModelStep2Description1TextData);


                    if (sharedViewModelStep2Description1TextData != null) {
                        // read sharedViewModel.step2Description1TextData.getValue()
                        sharedViewModelStep2Description1TextDataGetValue = sharedViewModelStep2Description1TextData.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is written only in a pass that
        // just read its value. Otherwise the local would still be null or false.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.consentButton.setEnabled(safeUnboxSharedViewModelStep2ButtonsEnabledData);
            this.declineButton.setEnabled(safeUnboxSharedViewModelStep2ButtonsEnabledData);
        }
        // The listeners never change, so they are set only on a full invalidate (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

            this.consentButton.setOnClickListener(mCallback73);
            this.declineButton.setOnClickListener(mCallback72);
        }
        // consentButton shows the step-2 back text, and its click runs backToConsent.
        // declineButton shows the really-decline text, and its click runs finalDecline.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentButton, sharedViewModelStep2BackButtonTextDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineButton, sharedViewModelStep2ReallyDeclineButtonTextTextDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, sharedViewModelStep2Description1TextDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Integer from the LiveData is passed straight to setVisibility. It is expected to
            // be one of View.VISIBLE, INVISIBLE or GONE.
            this.description2.setVisibility(safeUnboxSharedViewModelStep2Description2VisibilityData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sharedViewModelStep2TitleTextDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel sharedViewModel = mSharedViewModel;



        // The model is read once into a local and checked for null, so a click with no model set
        // does nothing. Source 2 (declineButton) calls finalDecline, source 1 (consentButton)
        // calls backToConsent, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // sharedViewModel.finalDecline();
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {
                    sharedViewModel.finalDecline();
                }
                break;
            }
            case 1: {
                // sharedViewModel.backToConsent();
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {
                    sharedViewModel.backToConsent();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.step2TitleTextData
        flag 1 (0x2L): sharedViewModel.step2Description2VisibilityData
        flag 2 (0x4L): sharedViewModel.step2ReallyDeclineButtonTextTextData
        flag 3 (0x8L): sharedViewModel.step2BackButtonTextData
        flag 4 (0x10L): sharedViewModel.step2ButtonsEnabledData
        flag 5 (0x20L): sharedViewModel.step2Description1TextData
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
