/*
 * Shows the goodbye step of the health-consent flow by binding four text views to four String
 * LiveData values on the shared view model, and routes the button click to that model's
 * restartFLow. Setting the view model sets flag 0x10, and a LiveData change sets one of bits 0x1
 * to 0x8 through onFieldChange; each of these then leads to a rebind. executeBindings takes a
 * snapshot of mDirtyFlags and clears it, then re-reads and re-observes only the LiveData whose
 * bit, the view-model bit or the full-refresh bit 0x20 is set, and writes the texts. mDirtyFlags
 * is the state shared between these paths, and every access to it happens inside
 * synchronized(this).
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentHealthConsentGoodbyeBindingImpl extends FragmentHealthConsentGoodbyeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The underline view gets slot 5, which is the last argument handed to the parent
        // constructor.
        sViewsWithIds.put(R.id.underline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings scans the root and fills a 6-slot array: slot 0 is the root layout, slots 1 to 4
     * are the tagged views and slot 5 is the underline view.
     */
    public FragmentHealthConsentGoodbyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHealthConsentGoodbyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, the four LiveData slots 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration; the casts pass array slots to the parent
        // constructor in its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held in fields.
        this.consentButton.setTag(null);
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding object so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        // Runs after mCallback75 is assigned, because the first bind pass attaches that listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelStep3Description2TextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelStep3Description1TextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelStep3TitleTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelStep3ButtonTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value change, counts; it sets 0x1, so the next pass refreshes
     * description2 alone.
     */
    private boolean onChangeSharedViewModelStep3Description2TextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep3Description2TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep3Description1TextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep3Description1TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep3TitleTextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep3TitleTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep3ButtonTextData(androidx.lifecycle.LiveData<java.lang.String> SharedViewModelStep3ButtonTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedViewModelStep3Description2TextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep3ButtonTextData = null;
        java.lang.String sharedViewModelStep3Description1TextDataGetValue = null;
        java.lang.String sharedViewModelStep3ButtonTextDataGetValue = null;
        java.lang.String sharedViewModelStep3TitleTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep3Description2TextData = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep3TitleTextData = null;
        androidx.lifecycle.LiveData<java.lang.String> sharedViewModelStep3Description1TextData = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setSharedViewModel runs meanwhile.
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel sharedViewModel = mSharedViewModel;

        // 0x3f covers all six flags, bits 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a description2 change sets only 0x1; 0x1 & 0x31 is non-zero while 0x1 &
            // 0x32, 0x34 and 0x38 are zero, so only this block runs and only description2 is
            // rewritten below.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read sharedViewModel.step3Description2TextData
                    sharedViewModelStep3Description2TextData = null;
                if (sharedViewModel != null) {
                    sharedViewModelStep3Description2TextData = sharedViewModel.getStep3Description2TextData();
                }
                // Moves observation slot 0 to whichever LiveData the current view model returns,
                // including null when there is no view model, so a replaced model's LiveData no
                // longer feeds this view.
                updateLiveDataRegistration(0, sharedViewModelStep3Description2TextData);


                // When the LiveData is null, the text stays null and description2 is set to empty.
                if (sharedViewModelStep3Description2TextData != null) {
                    // read sharedViewModel.step3Description2TextData.getValue()
                    sharedViewModelStep3Description2TextDataGetValue = sharedViewModelStep3Description2TextData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read sharedViewModel.step3Description1TextData
                    sharedViewModelStep3Description1TextData = null;
                if (sharedViewModel != null) {
                    sharedViewModelStep3Description1TextData = sharedViewModel.getStep3Description1TextData();
                }
                updateLiveDataRegistration(1, sharedViewModelStep3Description1TextData);


                if (sharedViewModelStep3Description1TextData != null) {
                    // read sharedViewModel.step3Description1TextData.getValue()
                    sharedViewModelStep3Description1TextDataGetValue = sharedViewModelStep3Description1TextData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read sharedViewModel.step3TitleTextData
                    sharedViewModelStep3TitleTextData = null;
                if (sharedViewModel != null) {
                    sharedViewModelStep3TitleTextData = sharedViewModel.getStep3TitleTextData();
                }
                updateLiveDataRegistration(2, sharedViewModelStep3TitleTextData);


                if (sharedViewModelStep3TitleTextData != null) {
                    // read sharedViewModel.step3TitleTextData.getValue()
                    sharedViewModelStep3TitleTextDataGetValue = sharedViewModelStep3TitleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read sharedViewModel.step3ButtonTextData
                    sharedViewModelStep3ButtonTextData = null;
                if (sharedViewModel != null) {
                    sharedViewModelStep3ButtonTextData = sharedViewModel.getStep3ButtonTextData();
                }
                updateLiveDataRegistration(3, sharedViewModelStep3ButtonTextData);


                if (sharedViewModelStep3ButtonTextData != null) {
                    // read sharedViewModel.step3ButtonTextData.getValue()
                    sharedViewModelStep3ButtonTextDataGetValue = sharedViewModelStep3ButtonTextData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh; it does not need to change with the
            // view model because the click reads mSharedViewModel at click time.
            this.consentButton.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Writes only when the button LiveData bit, the view-model bit or the full-refresh bit
            // was set; the same pattern holds for the three setText calls below with their own
            // masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentButton, sharedViewModelStep3ButtonTextDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, sharedViewModelStep3Description1TextDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, sharedViewModelStep3Description2TextDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sharedViewModelStep3TitleTextDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel sharedViewModel = mSharedViewModel;

        // mSharedViewModel is copied into a local once, so the null check and the call below act
        // on the same object.
        boolean sharedViewModelJavaLangObjectNull = false;

        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        // With no view model set, the click does nothing.
        if (sharedViewModelJavaLangObjectNull) {


            sharedViewModel.restartFLow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.step3Description2TextData
        flag 1 (0x2L): sharedViewModel.step3Description1TextData
        flag 2 (0x4L): sharedViewModel.step3TitleTextData
        flag 3 (0x8L): sharedViewModel.step3ButtonTextData
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
