/*
 * Connects a weight-logging screen's views to a LogWeightViewModel in both directions. Each of
 * nine LiveData values is watched in a numbered slot, and a change sets one bit in a shared dirty
 * mask. executeBindings later takes and clears that mask, re-reads only the LiveData whose bits
 * are set, and pushes the values into the error view, weight picker, progress view, tip, toolbar
 * and text views. In the other direction, the picker's inverse listener writes the picked weight
 * into weightKgData, and the button and tip callbacks call the view model. Bit 0x200 marks a new
 * view model and 0x400 a full rebind; every read mask in executeBindings includes both bits, so
 * either one refreshes every view.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.generated.callback.Function0;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;

/**
 * Implements both callback Listener interfaces so the two callback objects built in the
 * constructor can hand events back to this binding, each tagged with its own source id.
 */
public class ActivityLogWeightBindingImpl extends ActivityLogWeightBinding implements Function0.Listener, OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings gets null for both and fills a
     * nine-slot array from the tagged views alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Two text views reached only by array index and kept here rather than in the base class; view
     * 5 follows content visibility and view 7 follows override-warning visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Tip callback (source id 2), built once in the constructor and attached only in the
     * full-rebind pass.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback84;
    /**
     * Register button click listener (source id 1), attached in the same pass as the tip callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Runs when the picker reports a new value and stores that Float into weightKgData; it does
     * nothing if the view model or its weightKgData is null. The setValue makes the LiveData
     * notify slot 0, which sets bit 0x1 and leads to a rebind that pushes the value back into the
     * picker.
     */
    @NonNull
    private final InverseBindingListener kgPickerAtLogWeightActivityvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightKgData
            //         is viewModel.weightKgData.setValue(...)
            java.lang.Float callbackArg_0 = se.ixdazo.viktklubb.core.databinding.bindings.WeightPickerBindings.getValue(kgPickerAtLogWeightActivity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weightKgData.setValue(...)
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelWeightKgData = null;
            // viewModel
            se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.weightKgData != null
                boolean viewModelWeightKgDataJavaLangObjectNull = false;



                viewModelWeightKgData = viewModel.getWeightKgData();

                viewModelWeightKgDataJavaLangObjectNull = (viewModelWeightKgData) != (null);
                if (viewModelWeightKgDataJavaLangObjectNull) {




                    viewModelWeightKgData.setValue(((java.lang.Float) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work mask: bits 0x1 to 0x100 are LiveData slots 0 to 8 in onFieldChange order, 0x200
     * is the view model and 0x400 is the full rebind. It starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the nine views from the layout's tags into an array, then passes it to the private
     * constructor.
     */
    public ActivityLogWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the view type the base class expects, in a fixed order. The 9
     * passed to super is the number of observable field slots, which matches cases 0 to 8 in
     * onFieldChange.
     */
    private ActivityLogWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.WeightPicker) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (se.ixdazo.viktklubb.core.compose.components.TipWithButtonView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Fails at once if no binding component was supplied, since executeBindings calls
        // mBindingComponent getters for the error view, picker and toolbar adapters.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        // Clears the tags that mapBindings used to find each view.
        this.errorViewAtLogWeightActivity.setTag(null);
        this.kgPickerAtLogWeightActivity.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressAtLogWeightActivity.setTag(null);
        this.registerButtonAtLogWeightActivity.setTag(null);
        this.rootViewAtLogWeightActivity.setTag(null);
        this.tipAtLogWeightActivity.setTag(null);
        this.toolbarAtLogWeightActivity.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback84 = new se.ixdazo.viktklubb.generated.callback.Function0(this, 2);
        mCallback83 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which is also the pass
        // that attaches the listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x400 bit alone is enough, because every read block
                // in executeBindings also tests for it.
                mDirtyFlags = 1024L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set; only executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is left unset and reported with false, so the caller
        // can tell it was not handled.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel ViewModel) {
        // The field is set before the bit so the next pass reads the new model. Bit 0x200 then
        // makes every LiveData block re-read from that model and re-register its slot, which
        // replaces the observers on the old model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners on this binding that viewModel changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case maps one LiveData to one dirty bit; for example, slot 3 (exceptionData) sets
        // 0x8. Returning true means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMinWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTipVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTipTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOverrideWarningVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelWeightKgData, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId is ignored and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinWeightKgData, int fieldId) {
        // Slot 1 sets bit 0x2, which is tested only by mask 0x602 and so drives setNewMinValue
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipTextData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverrideWarningVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOverrideWarningVisibilityData, int fieldId) {
        // Slot 8 sets bit 0x100, the highest field bit, which is tested by mask 0x700.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so changes that arrive during the pass set
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMinWeightKgDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipTextData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNavigationUpClicked = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOverrideWarningVisibilityData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelWeightKgData = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> viewModelExceptionData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTipVisibility = null;
        java.lang.Integer viewModelProgressVisibilityDataGetValue = null;
        java.lang.Float viewModelWeightKgDataGetValue = null;
        java.lang.Integer viewModelContentVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitleData = null;
        java.lang.Integer viewModelTipVisibilityGetValue = null;
        java.lang.String viewModelTipTextDataGetValue = null;
        java.lang.String viewModelToolbarTitleDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibilityData = null;
        se.ixdazo.viktklubb.core.errors.LocalizedException viewModelExceptionDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinWeightKgData = null;
        java.lang.Integer viewModelOverrideWarningVisibilityDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibilityData = null;
        // Read once, so the whole pass works against a single model.
        se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits; each mask below combines one slot bit with 0x600.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, when only weightKgData changes the mask is 0x1: 0x1 & 0x601 is nonzero,
            // so this block runs, while 0x1 & 0x602 is 0, so the minimum weight is skipped. With a
            // null model, null is registered in the slot.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightKgData
                        viewModelWeightKgData = viewModel.getWeightKgData();
                    }
                    updateLiveDataRegistration(0, viewModelWeightKgData);


                    // The weight stays boxed and may be null; only the Integer values below go
                    // through safeUnbox.
                    if (viewModelWeightKgData != null) {
                        // read viewModel.weightKgData.getValue()
                        viewModelWeightKgDataGetValue = viewModelWeightKgData.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so an unset minimum reaches the picker as 0
            // and the int cast later cannot fail on null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minWeightKgData
                        viewModelMinWeightKgData = viewModel.getMinWeightKgData();
                    }
                    updateLiveDataRegistration(1, viewModelMinWeightKgData);


                    if (viewModelMinWeightKgData != null) {
                        // read viewModel.minWeightKgData.getValue()
                        viewModelMinWeightKgDataGetValue = viewModelMinWeightKgData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.minWeightKgData.getValue())
                    viewModelMinWeightKgDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinWeightKgDataGetValue);
            }
            // The same unboxing applies to every visibility value: null becomes 0, which is
            // View.VISIBLE, so an unset tipVisibility shows the tip.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipVisibility
                        viewModelTipVisibility = viewModel.getTipVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelTipVisibility);


                    if (viewModelTipVisibility != null) {
                        // read viewModel.tipVisibility.getValue()
                        viewModelTipVisibilityGetValue = viewModelTipVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipVisibility.getValue())
                    viewModelTipVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTipVisibilityGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exceptionData
                        viewModelExceptionData = viewModel.getExceptionData();
                    }
                    updateLiveDataRegistration(3, viewModelExceptionData);


                    if (viewModelExceptionData != null) {
                        // read viewModel.exceptionData.getValue()
                        viewModelExceptionDataGetValue = viewModelExceptionData.getValue();
                    }
            }
            // onNavigationUpClicked is a plain getter, not LiveData, so it has no slot and is
            // re-read only for a new model or a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onNavigationUpClicked
                    viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitleData
                        viewModelToolbarTitleData = viewModel.getToolbarTitleData();
                    }
                    updateLiveDataRegistration(4, viewModelToolbarTitleData);


                    if (viewModelToolbarTitleData != null) {
                        // read viewModel.toolbarTitleData.getValue()
                        viewModelToolbarTitleDataGetValue = viewModelToolbarTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibilityData
                        viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                    }
                    updateLiveDataRegistration(5, viewModelProgressVisibilityData);


                    if (viewModelProgressVisibilityData != null) {
                        // read viewModel.progressVisibilityData.getValue()
                        viewModelProgressVisibilityDataGetValue = viewModelProgressVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibilityData.getValue())
                    viewModelProgressVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityDataGetValue);
            }
            // One contentVisibility value is read here and later applied to three views.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibilityData
                        viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                    }
                    updateLiveDataRegistration(6, viewModelContentVisibilityData);


                    if (viewModelContentVisibilityData != null) {
                        // read viewModel.contentVisibilityData.getValue()
                        viewModelContentVisibilityDataGetValue = viewModelContentVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibilityData.getValue())
                    viewModelContentVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityDataGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipTextData
                        viewModelTipTextData = viewModel.getTipTextData();
                    }
                    updateLiveDataRegistration(7, viewModelTipTextData);


                    if (viewModelTipTextData != null) {
                        // read viewModel.tipTextData.getValue()
                        viewModelTipTextDataGetValue = viewModelTipTextData.getValue();
                    }
            }
            // Mask 0x700 covers slot 8 (overrideWarningVisibility) together with the model and
            // full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overrideWarningVisibilityData
                        viewModelOverrideWarningVisibilityData = viewModel.getOverrideWarningVisibilityData();
                    }
                    updateLiveDataRegistration(8, viewModelOverrideWarningVisibilityData);


                    if (viewModelOverrideWarningVisibilityData != null) {
                        // read viewModel.overrideWarningVisibilityData.getValue()
                        viewModelOverrideWarningVisibilityDataGetValue = viewModelOverrideWarningVisibilityData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.overrideWarningVisibilityData.getValue())
                    viewModelOverrideWarningVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverrideWarningVisibilityDataGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // The exception is passed through as is, and it is null when the LiveData holds none
            // or there is no model.
            this.mBindingComponent.getErrorViewBindings().setException(this.errorViewAtLogWeightActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A single content-visibility value shows or hides the picker, text view 5 and the
            // register button together.
            this.kgPickerAtLogWeightActivity.setVisibility(viewModelContentVisibilityDataGetValue);
            this.mboundView5.setVisibility(viewModelContentVisibilityDataGetValue);
            this.registerButtonAtLogWeightActivity.setVisibility(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // When the minimum and the value are both dirty, for example after a new model sets
            // 0x200, the minimum reaches the picker before the value.
            this.mBindingComponent.getWeightPickerBindings().setNewMinValue(this.kgPickerAtLogWeightActivity, (int) viewModelMinWeightKgDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A null weight is passed to the adapter unchanged.
            this.mBindingComponent.getWeightPickerBindings().setValue(this.kgPickerAtLogWeightActivity, viewModelWeightKgDataGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the full-rebind bit 0x400 reaches this block, so the inverse listener and both
            // callbacks are attached once. They read mViewModel when an event fires, so a new
            // model needs no reattachment.
            this.mBindingComponent.getWeightPickerBindings().setInverseBindingListener(this.kgPickerAtLogWeightActivity, kgPickerAtLogWeightActivityvalueAttrChanged);
            this.registerButtonAtLogWeightActivity.setOnClickListener(mCallback83);
            this.tipAtLogWeightActivity.setOnClick(mCallback84);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Text view 7 follows overrideWarningVisibility.
            this.mboundView7.setVisibility(viewModelOverrideWarningVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.progressAtLogWeightActivity.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tipAtLogWeightActivity.setVisibility(viewModelTipVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tipAtLogWeightActivity.setTipText(viewModelTipTextDataGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Passes null here when there is no model.
            this.mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtLogWeightActivity, viewModelOnNavigationUpClicked);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The title may be null when the LiveData is unset.
            this.toolbarAtLogWeightActivity.setTitle(viewModelToolbarTitleDataGetValue);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Tip callback (id 2): asks the model to change the start weight, does nothing without
            // a model, and returns null as the Function0 result in every case.
            viewModel.onChangeStartWeightClicked();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.logging.weight.LogWeightViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Register button (id 1): logs the weight through the model; the clicked view is not
            // used.
            viewModel.logWeight();
        }
    }
}
