/*
 * Binds the start-weight screen's views to a StartWeightChangeViewModel. Five LiveData values are
 * observed under local ids 0 to 4. A change sets its dirty bit and requests a rebind, and
 * executeBindings pushes only the affected values into the error view, weight picker, progress
 * indicator, content views and toolbar. The picker's inverse listener and the register button's
 * click callback are attached only on a full invalidation. Picker input flows back into
 * weightKgData, and a button click reaches onChangeStartWeightClicked.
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

import se.ixdazo.viktklubb.core.databinding.bindings.ErrorViewBindings;
import se.ixdazo.viktklubb.core.databinding.bindings.WeightPickerBindings;
import se.ixdazo.viktklubb.core.errors.LocalizedException;
import se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel;

/**
 * Dirty bits: 0x1 weightKgData, 0x2 minWeightKgData, 0x4 exceptionData, 0x8
 * progressVisibilityData, 0x10 contentVisibilityData, 0x20 the view model itself, 0x40 full
 * invalidation. Every update mask includes 0x40.
 */
public class ActivityStartWeightChangeBindingImpl extends ActivityStartWeightChangeBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views collected by id alone, so all
     * seven views are found through their binding tags.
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
     * The one click listener for the register button, with source id 1. It is attached only when
     * bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityStartWeightChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views: 0 root, 1 progress, 2 error view, 3 button, 4 toolbar, 5
        // the text view kept as mboundView5, 6 weight picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStartWeightChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (se.ixdazo.viktklubb.core.view.error.ErrorView) bindings[2]
            , (se.ixdazo.viktklubb.core.view.WeightPicker) bindings[6]
            , (se.ixdazo.viktklubb.core.view.ProgressIndicatorView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Fails fast without a DataBindingComponent, since executeBindings calls
        // getErrorViewBindings, getWeightPickerBindings and getToolbarBindings on it.
        ensureBindingComponentIsNotNull(ErrorViewBindings.class);
        this.errorViewAtStartWeightChangeActivity.setTag(null);
        this.kgPickerAtStartWeightChangeActivity.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressAtStartWeightChangeActivity.setTag(null);
        this.registerButtonAtStartWeightChangeActivity.setTag(null);
        this.rootViewAtStartWeightChangeActivity.setTag(null);
        this.toolbarAtStartWeightChangeActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        // The first pass is a full one with flags set to 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x40 alone suffices because every mask contains it.
                mDirtyFlags = 0x40L;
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
        // 5 is the only accepted variable id; any other id returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Example: the next pass sees 0x20, which lies in 0x61, 0x62, 0x64, 0x60, 0x68 and 0x70.
        // So every LiveData is re-read and re-registered, but the 0x40 block is skipped and the
        // listeners stay as they were.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the dirty bit. Returning true lets the base class schedule a rebind;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMinWeightKgData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelWeightKgData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinWeightKgData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinWeightKgData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.core.errors.LocalizedException> ViewModelExceptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentVisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is used only under the mask that fills it, so a skipped branch's default
        // never reaches a view.
        Float viewModelWeightKgDataGetValue = null;
        LocalizedException viewModelExceptionDataGetValue = null;
        Function0 viewModelOnNavigationUpClicked = null;
        int viewModelProgressVisibilityDataGetValue = 0;
        int viewModelContentVisibilityDataGetValue = 0;
        int viewModelMinWeightKgDataGetValue = 0;

        se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so this guard skips only an empty pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With no view model or an empty LiveData, the weight stays null and is passed to the
            // picker as null.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelWeightKgData = null;
                if (viewModel != null) {
                    // read viewModel.weightKgData
                    viewModelWeightKgData = viewModel.getWeightKgData();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it on null.
                updateLiveDataRegistration(0, viewModelWeightKgData);
                if (viewModelWeightKgData != null) {
                    // read viewModel.weightKgData.getValue()
                    viewModelWeightKgDataGetValue = (Float) viewModelWeightKgData.getValue();
                }
            }
            // safeUnbox turns a missing LiveData or null into 0, so the picker's minimum becomes 0
            // in that case.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelMinWeightKgData = null;
                if (viewModel != null) {
                    // read viewModel.minWeightKgData
                    viewModelMinWeightKgData = viewModel.getMinWeightKgData();
                }
                updateLiveDataRegistration(1, viewModelMinWeightKgData);
                // read safeUnbox(viewModel.minWeightKgData.getValue())
                viewModelMinWeightKgDataGetValue = ViewDataBinding.safeUnbox(viewModelMinWeightKgData != null
                        ? (Integer) viewModelMinWeightKgData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelExceptionData = null;
                if (viewModel != null) {
                    // read viewModel.exceptionData
                    viewModelExceptionData = viewModel.getExceptionData();
                }
                updateLiveDataRegistration(2, viewModelExceptionData);
                if (viewModelExceptionData != null) {
                    // read viewModel.exceptionData.getValue()
                    viewModelExceptionDataGetValue = (LocalizedException) viewModelExceptionData.getValue();
                }
            }
            // onNavigationUpClicked is not observed; it is re-read only when 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onNavigationUpClicked
                viewModelOnNavigationUpClicked = viewModel.getOnNavigationUpClicked();
            }
            // A missing progress value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelProgressVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibilityData
                    viewModelProgressVisibilityData = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(3, viewModelProgressVisibilityData);
                // read safeUnbox(viewModel.progressVisibilityData.getValue())
                viewModelProgressVisibilityDataGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityData != null
                        ? (Integer) viewModelProgressVisibilityData.getValue() : null);
            }
            // One content visibility value drives three views below. A missing value becomes 0,
            // which is visible.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelContentVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.contentVisibilityData
                    viewModelContentVisibilityData = viewModel.getContentVisibilityData();
                }
                updateLiveDataRegistration(4, viewModelContentVisibilityData);
                // read safeUnbox(viewModel.contentVisibilityData.getValue())
                viewModelContentVisibilityDataGetValue = ViewDataBinding.safeUnbox(viewModelContentVisibilityData != null
                        ? (Integer) viewModelContentVisibilityData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Called with null too, so the error view is handed null when exceptionData is empty
            // or there is no view model.
            mBindingComponent.getErrorViewBindings().setException(this.errorViewAtStartWeightChangeActivity, viewModelExceptionDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.kgPickerAtStartWeightChangeActivity.setVisibility(viewModelContentVisibilityDataGetValue);
            this.mboundView5.setVisibility(viewModelContentVisibilityDataGetValue);
            this.registerButtonAtStartWeightChangeActivity.setVisibility(viewModelContentVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The minimum is pushed before the value, so when both change in one pass the picker
            // has its new minimum first.
            mBindingComponent.getWeightPickerBindings().setNewMinValue(this.kgPickerAtStartWeightChangeActivity, viewModelMinWeightKgDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: a weightKgData change alone gives flags 0x1, so only this block runs and
            // nothing else is touched.
            mBindingComponent.getWeightPickerBindings().setValue(this.kgPickerAtStartWeightChangeActivity, viewModelWeightKgDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Hooks picker changes back to weightKgData. Here it is attached after the value push
            // in the same pass.
            mBindingComponent.getWeightPickerBindings().setInverseBindingListener(this.kgPickerAtStartWeightChangeActivity, kgPickerAtStartWeightChangeActivityvalueAttrChanged);
            this.registerButtonAtStartWeightChangeActivity.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressAtStartWeightChangeActivity.setVisibility(viewModelProgressVisibilityDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Receives null when there is no view model.
            mBindingComponent.getToolbarBindings().setOnNavigationClickListener(this.toolbarAtStartWeightChangeActivity, viewModelOnNavigationUpClicked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because only one callback exists. A click with no view model
        // does nothing.
        se.ixdazo.viktklubb.features.weightplan.StartWeightChangeViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onChangeStartWeightClicked();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener kgPickerAtStartWeightChangeActivityvalueAttrChanged = new InverseBindingListener() {
        // Runs through the listener given to WeightPickerBindings and copies the picker's Float
        // into weightKgData. That write notifies slot 0, which sets 0x1 and schedules setValue
        // back onto the picker.
        @Override
        public void onChange() {
            // Inverse of viewModel.weightKgData.setValue(WeightPickerBindings.getValue(view))
            Float iViewKgPickerAtStartWeightChangeActivityValue = WeightPickerBindings.getValue(kgPickerAtStartWeightChangeActivity);
            StartWeightChangeViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                final MutableLiveData<Float> viewModelWeightKgData = viewModel.getWeightKgData();

                // With no view model or no weightKgData, the picker value is dropped.
                boolean viewModelWeightKgDataNotNull = (viewModelWeightKgData) != (null);
                if (viewModelWeightKgDataNotNull) {
                    viewModelWeightKgData.setValue(iViewKgPickerAtStartWeightChangeActivityValue);
                }
            }
        }
    };
}
