/*
 * Connects an upcoming-goal page to two view models. An UpcomingGoalViewModel's four LiveData
 * values fill the header, both HTML bodies and the goal badge, while an AchievementFlowViewModel
 * only receives clicks on the button at slot 5. Each LiveData change or view-model assignment sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and
 * updates just the views whose masks match. The click listener is attached on a full invalidation,
 * such as the one the constructor starts, and reads the shared model only when a click arrives.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the upcoming goal page of the achievement flow: header, badge and the two body texts from
 * the page's view model; the continue button tells the flow the goal was reviewed.
 */
public class FragmentUpcomingGoalBindingImpl extends FragmentUpcomingGoalBinding implements se.ixdazo.viktklubb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLabel is found by id at slot 6 rather than by binding tag. It is handed to the
        // superclass, but no expression here updates it.
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.titleLabel, 6);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentUpcomingGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the badge, 2 the header, 3 and 4 the bodies, 5 the
        // button and 6 the title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUpcomingGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observed LiveData of the page view model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Fails early unless the binding component can supply TextViewBindings, which is used for
        // the HTML bodies.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.core.databinding.bindings.TextViewBindings.class);
        this.body1.setTag(null);
        this.body2.setTag(null);
        this.goalBadgeView.setTag(null);
        this.headerLabel.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.rootAtPartialAchievementFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.ixdazo.viktklubb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, including the one that attaches
                // the click listener, so a full pass updates all five bound views.
                mDirtyFlags = 0x40L;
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
        // Ids 4 and 5 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setSharedViewModel((se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Flag 0x10 appears in no update mask, so a new shared model rebinds nothing. The
            // click handler reads the field directly when needed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in all four LiveData masks, so a new page model re-reads and
            // re-registers every value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the slots passed to updateLiveDataRegistration: header,
        // first body, second body and badge.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBodyHtmlText1Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBodyHtmlText2Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeValueData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTextData, int fieldId) {
        // Field id 0 signals a new LiveData value. Each handler sets its own bit (0x1, 0x2, 0x4,
        // 0x8), and other field ids are ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyHtmlText1Data(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBodyHtmlText1Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyHtmlText2Data(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBodyHtmlText2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeValueData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value> ViewModelBadgeValueData, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes made during this pass queue a
        // new one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTextData = null;
        java.lang.String viewModelHeaderTextDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBodyHtmlText1Data = null;
        java.lang.String viewModelBodyHtmlText1DataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBodyHtmlText2Data = null;
        java.lang.String viewModelBodyHtmlText2DataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value> viewModelBadgeValueData = null;
        se.ixdazo.viktklubb.features.weightplan.goals.GoalBadgeView.Value viewModelBadgeValueDataGetValue = null;
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel sharedViewModel = mSharedViewModel;
        se.ixdazo.viktklubb.features.achievements.UpcomingGoalViewModel viewModel = mViewModel;

        // 0x6f is the four LiveData bits plus 0x20 and 0x40, leaving out the shared model's 0x10.
        // For example, a header change alone sets 0x1, so only the 0x61 branch runs and only
        // headerLabel is updated.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTextData
                        viewModelHeaderTextData = viewModel.getHeaderTextData();
                    }
                    // Registering with null drops the observation of a replaced or cleared model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelHeaderTextData);

                    if (viewModelHeaderTextData != null) {
                        // read viewModel.headerTextData.getValue()
                        viewModelHeaderTextDataGetValue = viewModelHeaderTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyHtmlText1Data
                        viewModelBodyHtmlText1Data = viewModel.getBodyHtmlText1Data();
                    }
                    updateLiveDataRegistration(1, viewModelBodyHtmlText1Data);

                    if (viewModelBodyHtmlText1Data != null) {
                        // read viewModel.bodyHtmlText1Data.getValue()
                        viewModelBodyHtmlText1DataGetValue = viewModelBodyHtmlText1Data.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyHtmlText2Data
                        viewModelBodyHtmlText2Data = viewModel.getBodyHtmlText2Data();
                    }
                    updateLiveDataRegistration(2, viewModelBodyHtmlText2Data);

                    if (viewModelBodyHtmlText2Data != null) {
                        // read viewModel.bodyHtmlText2Data.getValue()
                        viewModelBodyHtmlText2DataGetValue = viewModelBodyHtmlText2Data.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeValueData
                        viewModelBadgeValueData = viewModel.getBadgeValueData();
                    }
                    updateLiveDataRegistration(3, viewModelBadgeValueData);

                    if (viewModelBadgeValueData != null) {
                        // read viewModel.badgeValueData.getValue()
                        viewModelBadgeValueDataGetValue = viewModelBadgeValueData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mBindingComponent.getTextViewBindings().setHtmlText(this.body1, viewModelBodyHtmlText1DataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mBindingComponent.getTextViewBindings().setHtmlText(this.body2, viewModelBodyHtmlText2DataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.mBindingComponent.getGoalBadgeViewBindings().setValue(this.goalBadgeView, viewModelBadgeValueDataGetValue);
        }
        // The header uses the stock TextViewBindingAdapter, while both bodies go through the
        // component's setHtmlText. When the model is missing, null values pass through to all of
        // them.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, viewModelHeaderTextDataGetValue);
        }
        // Only 0x40, which invalidateAll sets, attaches the listener, so it is set on full passes
        // and not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;



        // With no shared model set, the click is ignored. sourceId is not checked because 1 is the
        // only callback created.
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        if (sharedViewModelJavaLangObjectNull) {


            sharedViewModel.onUpcomingGoalReviewed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerTextData
        flag 1 (0x2L): viewModel.bodyHtmlText1Data
        flag 2 (0x4L): viewModel.bodyHtmlText2Data
        flag 3 (0x8L): viewModel.badgeValueData
        flag 4 (0x10L): sharedViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
