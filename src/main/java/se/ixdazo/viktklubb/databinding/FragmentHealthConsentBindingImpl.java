/*
 * Binds the first health-consent screen to a HealthConsentViewModel. One LiveData holds a template
 * object. Its title and content go to text views as plain text, and its description and
 * boilerplate go through the binding component's TextViewBindings.setHtmlText. A second LiveData
 * enables or disables both buttons. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the mask, re-reads only the dirty sources, re-registers
 * their observers and updates the views. Clicks come back through _internalCallbackOnClick and
 * call consent or firstDecline on the model.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.core.databinding.bindings.TextViewBindings;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentHealthConsentBindingImpl extends FragmentHealthConsentBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // underline is the only view found by id, and mapBindings puts it in slot 7.
        sViewsWithIds.put(R.id.underline, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public FragmentHealthConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots. Slot 0 is the root ScrollView, slots 1 to 6 are the views with
        // binding expressions, and slot 7 is underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHealthConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed LiveData slots: 0 for buttons-enabled and 1
        // for the template. Each array index must match the slot mapBindings assigned.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // executeBindings calls mBindingComponent.getTextViewBindings(). This check fails at
        // construction when no binding component was supplied, instead of failing later during a
        // rebind.
        ensureBindingComponentIsNotNull(TextViewBindings.class);
        this.boilerplateAtHealthConsentFragment.setTag(null);
        this.consentButton.setTag(null);
        this.content.setTag(null);
        this.declineButton.setTag(null);
        this.description.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 2);
        // Source id 2 goes on declineButton and source 1 on consentButton.
        // _internalCallbackOnClick switches on these ids.
        mCallback82 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is in both read masks, 0xd and 0xe, so invalidating re-reads
                // everything. It is also the only flag that installs the listeners.
                mDirtyFlags = 0x8L;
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
        // Only variable id 4 is accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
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
            // Flag 0x4 is in both read masks. A new model, or a null one, therefore refreshes the
            // template views and the button state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to dirty bit 0x1 and slot 1 to 0x2. Only field id 0 marks the bit, and any
        // other slot or id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelStep1ButtonsEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelTemplateData((androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelStep1ButtonsEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelStep1ButtonsEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTemplateData(androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate> SharedViewModelTemplateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before reading, so a change during the pass sets
            // a new bit and causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String sharedViewModelTemplateGetContent = null;
        java.lang.String sharedViewModelTemplateGetDescriptionHtml = null;
        java.lang.String sharedViewModelTemplateGetTitle = null;
        java.lang.String sharedViewModelTemplateGetBoilerplateHtml = null;
        // Stays false unless the enabled block runs. safeUnbox also turns a null Boolean into
        // false, so the buttons start disabled.
        boolean sharedViewModelStep1ButtonsEnabledData = false;
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentViewModel sharedViewModel = mSharedViewModel;
        se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate sharedViewModelTemplateData = null;
        java.lang.Boolean sharedViewModelStep1ButtonsEnabledDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelStep1ButtonsEnabledDataSharedViewModelStep1ButtonsEnabledDataGetValue = null;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.healthconsent.HealthConsentTemplate> sharedViewModelTemplateData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bit 0 (enabled) plus bit 2 (model) plus bit 3 (invalidate). A change to the
            // enabled LiveData sets 0x1, and 0x1 & 0xe = 0, so the template is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.step1ButtonsEnabledData
                        sharedViewModelStep1ButtonsEnabledDataSharedViewModelStep1ButtonsEnabledDataGetValue = sharedViewModel.getStep1ButtonsEnabledData();
                    }
                    // Called even with null, so the observer left on an older LiveData in slot 0
                    // is removed.
                    updateLiveDataRegistration(0, sharedViewModelStep1ButtonsEnabledDataSharedViewModelStep1ButtonsEnabledDataGetValue);


                    if (sharedViewModelStep1ButtonsEnabledDataSharedViewModelStep1ButtonsEnabledDataGetValue != null) {
                        // read sharedViewModel.step1ButtonsEnabledData.getValue()
                        sharedViewModelStep1ButtonsEnabledDataGetValue = sharedViewModelStep1ButtonsEnabledDataSharedViewModelStep1ButtonsEnabledDataGetValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModel.step1ButtonsEnabledData.getValue())
                    sharedViewModelStep1ButtonsEnabledData = androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelStep1ButtonsEnabledDataGetValue);
            }
            // 0xe is bit 1 (template) plus bits 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (sharedViewModel != null) {
                        // read sharedViewModel.templateData
                        sharedViewModelTemplateData1 = sharedViewModel.getTemplateData();
                    }
                    updateLiveDataRegistration(1, sharedViewModelTemplateData1);


                    if (sharedViewModelTemplateData1 != null) {
                        // read sharedViewModel.templateData.getValue()
                        sharedViewModelTemplateData = sharedViewModelTemplateData1.getValue();
                    }


                    // A null template leaves all four strings null, so the four text views are
                    // given null text.
                    if (sharedViewModelTemplateData != null) {
                        // read sharedViewModel.templateData.getValue().content
                        sharedViewModelTemplateGetContent = sharedViewModelTemplateData.getContent();
                        // read sharedViewModel.templateData.getValue().getDescriptionHtml()
                        sharedViewModelTemplateGetDescriptionHtml = sharedViewModelTemplateData.getDescriptionHtml();
                        // read sharedViewModel.templateData.getValue().getTitle()
                        sharedViewModelTemplateGetTitle = sharedViewModelTemplateData.getTitle();
                        // read sharedViewModel.templateData.getValue().getBoilerplateHtml()
                        sharedViewModelTemplateGetBoilerplateHtml = sharedViewModelTemplateData.getBoilerplateHtml();
                    }
            }
        }
        // Boilerplate and description go through the component's setHtmlText. Content and title
        // use plain setText. All four use the same mask, so a template change refreshes all of
        // them.
        if ((dirtyFlags & 0xeL) != 0) {

            mBindingComponent.getTextViewBindings().setHtmlText(this.boilerplateAtHealthConsentFragment, sharedViewModelTemplateGetBoilerplateHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, sharedViewModelTemplateGetContent);
            mBindingComponent.getTextViewBindings().setHtmlText(this.description, sharedViewModelTemplateGetDescriptionHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sharedViewModelTemplateGetTitle);
        }
        // One value enables or disables both buttons at once.
        if ((dirtyFlags & 0xdL) != 0) {

            this.consentButton.setEnabled(sharedViewModelStep1ButtonsEnabledData);
            this.declineButton.setEnabled(sharedViewModelStep1ButtonsEnabledData);
        }
        // The listeners are installed only on a full invalidate, because they never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.consentButton.setOnClickListener(mCallback82);
            this.declineButton.setOnClickListener(mCallback81);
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



        // The model is read once and checked for null, so a click with no model set does nothing.
        // Source 2 (declineButton) calls firstDecline, source 1 (consentButton) calls consent, and
        // any other id is ignored.
        switch(sourceId) {
            case 2: {
                // sharedViewModel.firstDecline();
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {
                    sharedViewModel.firstDecline();
                }
                break;
            }
            case 1: {
                // sharedViewModel.consent();
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {
                    sharedViewModel.consent();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.step1ButtonsEnabledData
        flag 1 (0x2L): sharedViewModel.templateData
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
