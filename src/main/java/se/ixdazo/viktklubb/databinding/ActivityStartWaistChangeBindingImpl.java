/*
 * Binds the start-waist screen's views to a StartWaistChangeViewModel. Each LiveData the view
 * model exposes is observed under a fixed local id, and a change sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits and pushes only the
 * affected values into the error view, number picker, progress indicator, content views and
 * toolbar. The picker range, its inverse listener and the register button's click callback are
 * applied only on a full invalidation. User input flows back the other way: the picker's inverse
 * listener writes into waistCmData, and a button click reaches onChangeStartWaistClicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import se.ixdazo.viktklubb.core.constants.AppConfig;
import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.NumberPickerBindings;
import se.ixdazo.viktklubb.core.errors.LocalizedException;
import se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel;

/**
 * Dirty bits: 0x1 waistCmData, 0x2 exceptionData, 0x4 progressVisibilityData, 0x8
 * contentVisibilityData, 0x10 the view model itself, 0x20 full invalidation. Every update mask in
 * executeBindings includes 0x20, so invalidateAll alone rebinds everything.
 */
public class ActivityStartWaistChangeBindingImpl extends ActivityStartWaistChangeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views collected by id alone, so
     * mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The one click listener for the register button, built with source id 1 and forwarding to
     * _internalCallbackOnClick. It is attached only during a pass that has bit 0x20 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityStartWaistChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 views indexed as the private constructor casts them: 0 root, 1
        // progress, 2 error view, 3 button, 4 toolbar, 5 the text view kept as mboundView5, 6
        // picker, 7 unit label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStartWaistChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Fails fast when no DataBindingComponent is supplied, because executeBindings calls
        // getErrorViewBindings, getNumberPickerBindings and getToolbarBindings on
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free.
        this.errorViewAtStartWeightChangeActivity.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.numberPickerAtChangeStartWaist.setTag(null);
        this.progressAtStartWeightChangeActivity.setTag(null);
        this.registerButtonAtStartWaistChangeActivity.setTag(null);
        this.rootViewAtStartWaistChangeActivity.setTag(null);
        this.toolbarAtStartWaistChangeActivity.setTag(null);
        this.unitLabelAtChangeStartWaist.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The first pass is a full one: flags become 0x20, so the range, the listeners and every
        // value are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than OR-ing them; 0x20 alone is enough because
                // every mask includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts; any other id is left alone and reported
        // as false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 makes the next pass re-read and re-register every LiveData from the new view
        // model, but the range and listeners, which depend on 0x20 alone, are not re-applied. A
        // null view model is accepted: all four slots are unregistered and the views get null or
        // 0.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id says which registered LiveData changed and so which bit to set. Returning
        // true lets the base class schedule a rebind. An unknown id returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaistCmData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaistCmData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWaistCmData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is read later only under the same mask that fills it, so a default from a
        // skipped branch never reaches a view.
        Integer viewModelWaistCmDataGetValue = null;
        LocalizedException viewModelExceptionDataGetValue = null;
        Function0 viewModelOnNavigationUpClicked = null;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        int appConfigMaxWaist = 0;
        int appConfigMinWaist = 0;

        se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel viewModel = mViewModel;

        // The waist range comes from AppConfig and is read only on a full invalidation. Setting a
        // new view model does not re-read it.
        if ((dirtyFlags & 0x20L) != 0) {
            // read AppConfig.MAX_WAIST and AppConfig.MIN_WAIST
            appConfigMaxWaist = AppConfig.getMAX_WAIST();
            appConfigMinWaist = AppConfig.getMIN_WAIST();
        }
        // 0x3f covers every bit, so this guard skips only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means a waistCmData change, a new view model or a full invalidation. With no
            // view model, slot 0 is unregistered and the value stays null.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelWaistCmData = null;
                if (viewModel != null) {
                    // read viewModel.waistCmData
                    viewModelWaistCmData = viewModel.getWaistCmData();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when given null,
                // so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelWaistCmData);
                if (viewModelWaistCmData != null) {
                    // read viewModel.waistCmData.getValue()
                    viewModelWaistCmDataGetValue = (Integer) viewModelWaistCmData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelExceptionData = null;
                if (viewModel != null) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(1, viewModelExceptionData);
                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataGetValue = (LocalizedException) viewModelExceptionData.getValue();
                }
            }
            // onNavigationUpClicked is not observed. A new value inside the same view model is
            // picked up only when 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onNavigationUpClicked
                viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
            }
            // 0x34 means a progress change, a new view model or a full invalidation. safeUnbox
            // turns a missing LiveData or a null value into 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelProgressVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(2, viewModelProgressVisibilityData);
                // read safeUnbox(viewModel.progressVisibilityData.getValue())
                viewModelProgressVisibilityDataGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityData != null
                        ? (Integer) viewModelProgressVisibilityData.getValue() : null);
            }
            // One visibility value drives four views below. A missing value likewise becomes 0,
            // which is visible.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelContentVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(3, viewModelContentVisibilityData);
                // read safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataGetValue = ViewDataBinding.safeUnbox(viewModelContentVisibilityData != null
                        ? (Integer) viewModelContentVisibilityData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Called even with null, so ErrorViewBindings gets null when exceptionData is empty or
            // there is no view model.
            mBindingComponent.getErrorViewBindings().setException(this.errorViewAtStartWeightChangeActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView5.setVisibility(viewModelContentVisibilityDataGetValue);
            this.numberPickerAtChangeStartWaist.setVisibility(viewModelContentVisibilityDataGetValue);
            this.registerButtonAtStartWaistChangeActivity.setVisibility(viewModelContentVisibilityDataGetValue);
            this.unitLabelAtChangeStartWaist.setVisibility(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The range is applied only on API 11 and above. These writes come before the 0x31
                // block, so on a full pass the range is in place before setNewValue runs.
                if (getBuildSdkInt() >= 11) {
                    this.numberPickerAtChangeStartWaist.setMaxValue(appConfigMaxWaist);
                    this.numberPickerAtChangeStartWaist.setMinValue(appConfigMinWaist);
                }
            // Hooks picker changes back to waistCmData. Like the click listener, it is attached
            // only when bit 0x20 is set.
            mBindingComponent.getNumberPickerBindings().setInverseBindingListener(this.numberPickerAtChangeStartWaist, numberPickerAtChangeStartWaistselectedValueAttrChanged);
            this.registerButtonAtStartWaistChangeActivity.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: setViewModel sets 0x10, and 0x10 & 0x31 is nonzero, so the new waist value
            // reaches the picker. An exceptionData change alone (0x2) skips this.
            mBindingComponent.getNumberPickerBindings().setNewValue(this.numberPickerAtChangeStartWaist, viewModelWaistCmDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressAtStartWeightChangeActivity.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Receives null when there is no view model.
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtStartWaistChangeActivity, viewModelOnNavigationUpClicked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because this binding creates only one callback. A click with no
        // view model does nothing.
        se.ixdazo.viktklubb.features.weightplan.StartWaistChangeViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onChangeStartWaistClicked();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener numberPickerAtChangeStartWaistselectedValueAttrChanged = new InverseBindingListener() {
        // Runs through the listener handed to NumberPickerBindings. The picked value is cast to
        // Integer, so getSelectedValue must give an Integer or null. Writing waistCmData notifies
        // the slot 0 observer, which sets 0x1 and schedules setNewValue back onto the picker.
        @Override
        public void onChange() {
            // Inverse of viewModel.waistCmData.setValue(selectedValue)
            Object selectedValue = NumberPickerBindings.getSelectedValue(numberPickerAtChangeStartWaist);
            StartWaistChangeViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                final MutableLiveData<Integer> viewModelWaistCmData = viewModel.getWaistCmData();

                // With no view model or no waistCmData, the picked value is dropped.
                boolean viewModelWaistCmDataNotNull = (viewModelWaistCmData) != (null);
                if (viewModelWaistCmDataNotNull) {
                    viewModelWaistCmData.setValue((Integer) selectedValue);
                }
            }
        }
    };
}
