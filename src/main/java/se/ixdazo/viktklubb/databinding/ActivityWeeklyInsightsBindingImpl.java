/*
 * Keeps the weekly insights views in step with a WeeklyInsightsViewModel using a six-bit set of
 * pending changes. Four MutableLiveData values are observed in slots 0 to 3: calories and
 * activities, week versus month, mood graph, and mood section visibility. Each observer sets its
 * own bit, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes a copy of the
 * bits and clears them, rereads only the values whose masks match, then hands the models to the
 * custom views' adapters, sets the click listeners and sets the mood section's visibility.
 */
package se.ixdazo.viktklubb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the weekly insights screen: the kcal and activity logging charts, the week-versus-month
 * comparison, the mood graph and its section, and the statistics buttons; the hide button and the
 * toolbar's close icon both dismiss the screen.
 */
public class ActivityWeeklyInsightsBindingImpl extends ActivityWeeklyInsightsBinding {

    /**
     * There are no included layouts. The toolbar and the mood header are located by their ids and
     * placed in slots 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.toolbarAtWeeklyInsightsActivity, 8);
        sViewsWithIds.put(se.ixdazo.viktklubb.loggbok.R.id.moodHeaderAtWeeklyInsightsView, 9);
    }

    public ActivityWeeklyInsightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 to 7 for the tagged views and 8 to 9 for the two views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyInsightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-value slots 0 to 3, one per MutableLiveData. The casts map the
        // root to 0, the kcal view to 1, the food button to 2, the week-vs-month view to 3, the
        // activity button to 4, the mood section to 5, the mood graph to 6 and the hide button to
        // 7.
        super(bindingComponent, root, 4
            , (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[4]
            , (se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView) bindings[3]
            , (se.ixdazo.viktklubb.core.view.ArrowButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView) bindings[1]
            , (se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraph) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Throws at once when no DataBindingComponent was given, since executeBindings calls the
        // custom views' adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(se.ixdazo.viktklubb.features.profile.overview.weekvsmonth.WeekVsMonthLoggingView.WeekVsMonthLoggingViewBindings.class);
        // Only the eight tagged views are cleared here. The toolbar and the mood header, found by
        // id, are not touched.
        this.activityLoggingStatisticsButton.setTag(null);
        this.activityLoggingView.setTag(null);
        this.foodLoggingStatisticsButton.setTag(null);
        this.hideWeeklyInsightsButton.setTag(null);
        this.kcalLoggingView.setTag(null);
        this.moodGraphAtWeeklyInsightsView.setTag(null);
        this.moodSectionAtWeeklyInsights.setTag(null);
        this.rootAtWeeklyInsightsActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask used in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x38 and 0x30), so it replaces the flags.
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
        // Only id 5 is routed to setViewModel. Any other id returns false.
        if (5 == variableId) {
            setViewModel((se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every per-value mask, so a new view model rereads all four LiveData
            // values and all three listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 follow the updateLiveDataRegistration calls: calories and activities, week
        // versus month, mood graph, and mood section visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaloriesAndActivitiesData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView.InputModel>) object, fieldId);
            case 1 :
                return onChangeViewModelWeekVsMonthData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.CalorieTrends>) object, fieldId);
            case 2 :
                return onChangeViewModelMoodGraphData((androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMoodSectionVisibilityData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesAndActivitiesData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView.InputModel> ViewModelCaloriesAndActivitiesData, int fieldId) {
        // A LiveData change is reported with fieldId 0. Each handler sets only its own bit (0x1,
        // 0x2, 0x4 or 0x8) and returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekVsMonthData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.CalorieTrends> ViewModelWeekVsMonthData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoodGraphData(androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel> ViewModelMoodGraphData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoodSectionVisibilityData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMoodSectionVisibilityData, int fieldId) {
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
        // Bits are read and cleared in one locked step, so a change that arrives during this pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView.InputModel> viewModelCaloriesAndActivitiesData = null;
        se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView.InputModel viewModelCaloriesAndActivitiesDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.model.CalorieTrends> viewModelWeekVsMonthData = null;
        se.ixdazo.viktklubb.model.CalorieTrends viewModelWeekVsMonthDataGetValue = null;
        androidx.lifecycle.MutableLiveData<se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel> viewModelMoodGraphData = null;
        se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel viewModelMoodGraphDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMoodSectionVisibilityData = null;
        java.lang.Integer viewModelMoodSectionVisibilityDataGetValue = null;
        int safeUnboxViewModelMoodSectionVisibilityDataGetValue = 0;
        android.view.View.OnClickListener viewModelFoodStatisticsButtonListener = null;
        android.view.View.OnClickListener viewModelActivityStatisticsButtonListener = null;
        android.view.View.OnClickListener viewModelDismissButtonListener = null;
        // Read once into a local variable, so the whole pass works with one view model even if
        // setViewModel runs in the meantime.
        se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a new mood graph value sets 0x4. Then 0x4 & 0x31, 0x4 & 0x32 and 0x4 &
            // 0x38 are all 0, while 0x4 & 0x34 = 0x4, so only the mood graph is reread and
            // rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caloriesAndActivitiesData
                        viewModelCaloriesAndActivitiesData = viewModel.getCaloriesAndActivitiesData();
                    }
                    // Each registration moves the observer to the view model's current LiveData. A
                    // null value, as when the view model is unset, stops observing the previous
                    // one.
                    updateLiveDataRegistration(0, viewModelCaloriesAndActivitiesData);

                    if (viewModelCaloriesAndActivitiesData != null) {
                        // read viewModel.caloriesAndActivitiesData.getValue()
                        viewModelCaloriesAndActivitiesDataGetValue = viewModelCaloriesAndActivitiesData.getValue();
                    }
            }
            // 0x32 pairs the week-vs-month bit with the view-model and all bits. The mood blocks
            // follow the same pattern with 0x34 and 0x38.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekVsMonthData
                        viewModelWeekVsMonthData = viewModel.getWeekVsMonthData();
                    }
                    updateLiveDataRegistration(1, viewModelWeekVsMonthData);

                    if (viewModelWeekVsMonthData != null) {
                        // read viewModel.weekVsMonthData.getValue()
                        viewModelWeekVsMonthDataGetValue = viewModelWeekVsMonthData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moodGraphData
                        viewModelMoodGraphData = viewModel.getMoodGraphData();
                    }
                    updateLiveDataRegistration(2, viewModelMoodGraphData);

                    if (viewModelMoodGraphData != null) {
                        // read viewModel.moodGraphData.getValue()
                        viewModelMoodGraphDataGetValue = viewModelMoodGraphData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moodSectionVisibilityData
                        viewModelMoodSectionVisibilityData = viewModel.getMoodSectionVisibilityData();
                    }
                    updateLiveDataRegistration(3, viewModelMoodSectionVisibilityData);

                    if (viewModelMoodSectionVisibilityData != null) {
                        // read viewModel.moodSectionVisibilityData.getValue()
                        viewModelMoodSectionVisibilityDataGetValue = viewModelMoodSectionVisibilityData.getValue();
                    }
            }
            // No observer tracks the three listeners, so they are reread only when 0x10 or 0x20 is
            // set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.foodStatisticsButtonListener
                        viewModelFoodStatisticsButtonListener = viewModel.getFoodStatisticsButtonListener();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityStatisticsButtonListener
                        viewModelActivityStatisticsButtonListener = viewModel.getActivityStatisticsButtonListener();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dismissButtonListener
                        viewModelDismissButtonListener = viewModel.getDismissButtonListener();
                    }
            }
        }
        // safeUnbox turns a null Integer into 0. A missing view model, an unset LiveData or a null
        // value therefore all yield 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoodSectionVisibilityDataGetValue)
                safeUnboxViewModelMoodSectionVisibilityDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoodSectionVisibilityDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.activityLoggingStatisticsButton.setOnClickListener(viewModelActivityStatisticsButtonListener);
            this.foodLoggingStatisticsButton.setOnClickListener(viewModelFoodStatisticsButtonListener);
            // The hide button and the toolbar navigation are set from the same listener in the
            // same pass, so a new view model updates both together.
            this.hideWeeklyInsightsButton.setOnClickListener(viewModelDismissButtonListener);
            // setNavigationOnClickListener is called on the Toolbar directly, not through a
            // binding adapter.
            this.toolbarAtWeeklyInsightsActivity.setNavigationOnClickListener(viewModelDismissButtonListener);
        }
        // The week-versus-month model goes to the WeekVsMonthLoggingView held in
        // activityLoggingView. A null model is passed through as is.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mBindingComponent.getWeekVsMonthLoggingViewBindings().setModel(this.activityLoggingView, viewModelWeekVsMonthDataGetValue);
        }
        // kcalLoggingView holds the LoggingCaloriesAndActivitiesView and receives the
        // caloriesAndActivitiesData value.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mBindingComponent.getLoggingCaloriesAndActivitiesViewBindings().setModel(this.kcalLoggingView, viewModelCaloriesAndActivitiesDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mBindingComponent.getWeeklyMoodGraphBindings().setModel(this.moodGraphAtWeeklyInsightsView, viewModelMoodGraphDataGetValue);
        }
        // The unboxed Integer is used as is as the argument to setVisibility.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.moodSectionAtWeeklyInsights.setVisibility(safeUnboxViewModelMoodSectionVisibilityDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caloriesAndActivitiesData
        flag 1 (0x2L): viewModel.weekVsMonthData
        flag 2 (0x4L): viewModel.moodGraphData
        flag 3 (0x8L): viewModel.moodSectionVisibilityData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
