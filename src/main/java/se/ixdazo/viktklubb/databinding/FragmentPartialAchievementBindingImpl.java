/*
 * Binds the partial achievement layout. The header, body text and goal badge come from the three
 * LiveData of a PartialAchievementViewModel. The button's click passes that view model's
 * achievement to an AchievementFlowViewModel's onAchievementReviewed. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind, and executeBindings refreshes only the views whose
 * bits are set. The shared view model's bit 0x10 appears in no mask in executeBindings, so that
 * model is only read when the button is clicked.
 */
package se.ixdazo.viktklubb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView;
import se.ixdazo.viktklubb.generated.callback.OnClickListener;
import se.ixdazo.viktklubb.loggbok.R;

public class FragmentPartialAchievementBindingImpl extends FragmentPartialAchievementBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLabel has no binding expression, so it takes slot 5. Slots 0 to 4 are the views
        // that do have bindings.
        sViewsWithIds.put(R.id.titleLabel, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final OnClickListener mCallback19;

    public FragmentPartialAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPartialAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: the header, badge and body LiveData, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The badge value is applied through the component's GoalBadgeViewBindings, so the
        // component must supply them.
        ensureBindingComponentIsNotNull(GoalBadgeView.GoalBadgeViewBindings.class);
        this.goalBadgeView.setTag(null);
        this.headerLabel.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rootAtPartialAchievementFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x2a, 0x2c, 0x20), so this
                // alone rebinds all views and attaches the click listener.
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
        // Id 5 sets the per-achievement view model and id 4 the shared one. Any other id returns
        // false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel) variable);
        }
        else if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in 0x29, 0x2a and 0x2c, so a new view model re-reads all three LiveData
            // and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // No executeBindings mask contains 0x10. This bit causes a rebind pass but updates no
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeValueData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value>) object, fieldId);
            case 2 :
                return onChangeViewModelBodyTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeValueData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value> ViewModelBadgeValueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBodyTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes arriving mid-bind set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTextData = null;
        se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value> viewModelBadgeValueData = null;
        java.lang.String viewModelHeaderTextDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBodyTextData = null;
        se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value viewModelBadgeValueDataGetValue = null;
        java.lang.String viewModelBodyTextDataGetValue = null;

        // 0x2f covers bits 0 to 3 and 5. Bit 4, the shared view model, is excluded.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderTextData = viewModel.getHeaderTextData();
                }
                // Registering a null LiveData detaches slot 0 from a previous view model's header
                // data.
                updateLiveDataRegistration(0, viewModelHeaderTextData);
                if (viewModelHeaderTextData != null) {
                    viewModelHeaderTextDataGetValue = viewModelHeaderTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelBadgeValueData = viewModel.getBadgeValueData();
                }
                updateLiveDataRegistration(1, viewModelBadgeValueData);
                if (viewModelBadgeValueData != null) {
                    viewModelBadgeValueDataGetValue = viewModelBadgeValueData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelBodyTextData = viewModel.getBodyTextData();
                }
                updateLiveDataRegistration(2, viewModelBodyTextData);
                if (viewModelBodyTextData != null) {
                    viewModelBodyTextDataGetValue = viewModelBodyTextData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A missing view model or value passes null to the badge binding.
            this.mBindingComponent.getGoalBadgeViewBindings().setValue(this.goalBadgeView, viewModelBadgeValueDataGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, viewModelHeaderTextDataGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBodyTextDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listener attachment depends only on 0x20, so it happens on full invalidation.
            this.mboundView4.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixdazo.viktklubb.features.achievements.PartialAchievementViewModel viewModel = mViewModel;
        // sharedViewModel
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel sharedViewModel = mSharedViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // The achievement is only reported when both view models are set, and getAchievement is
        // called at click time, not at bind time.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                sharedViewModel.onAchievementReviewed(viewModel.getAchievement());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerTextData
        flag 1 (0x2L): viewModel.badgeValueData
        flag 2 (0x4L): viewModel.bodyTextData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
