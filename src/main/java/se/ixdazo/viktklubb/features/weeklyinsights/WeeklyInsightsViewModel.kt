/*
 * Exposes weekly insight data as LiveData for the layout and turns button clicks into events for
 * the activity. setInitialData() fills the calorie, trend and mood fields from one model. The mood
 * section is shown only in the Sweden build variant.
 */
package se.ixdazo.viktklubb.features.weeklyinsights

import android.view.View

import androidx.lifecycle.MutableLiveData

import se.ixdazo.viktklubb.core.ActivityStatisticsClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.FoodStatisticsClicked
import se.ixdazo.viktklubb.core.analytics.events.trackWeeklyInsightsScreenView
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.logbook.mood.WeeklyMoodGraphModel
import se.ixdazo.viktklubb.features.profile.overview.loggingcalories.LoggingCaloriesAndActivitiesView
import se.ixdazo.viktklubb.model.CalorieTrends

class WeeklyInsightsViewModel : DataBindingViewModel() {

    val caloriesAndActivitiesData = MutableLiveData<LoggingCaloriesAndActivitiesView.InputModel>()
    val weekVsMonthData = MutableLiveData<CalorieTrends>()
    val moodGraphData = MutableLiveData<WeeklyMoodGraphModel>()
    /**
     * Holds a View visibility constant, VISIBLE or GONE, for the layout to bind directly.
     */
    val moodSectionVisibilityData = MutableLiveData<Int>()

    val foodStatisticsButtonListener = View.OnClickListener { sendEvent(FoodStatisticsClicked) }
    val activityStatisticsButtonListener = View.OnClickListener { sendEvent(ActivityStatisticsClicked) }
    /**
     * CloseActivity is constructed anew on each click, while the two statistics events are passed
     * without construction.
     */
    val dismissButtonListener = View.OnClickListener { sendEvent(CloseActivity()) }

    fun setInitialData(model: WeeklyInsightsModel) {
        caloriesAndActivitiesData.value = LoggingCaloriesAndActivitiesView.InputModel(
            model.calorieTrends,
            model.userProfile
        )
        weekVsMonthData.value = model.calorieTrends

        if (BuildVariants.isSweden) {
            moodSectionVisibilityData.value = View.VISIBLE
            // moodGraphModel may be null, so moodGraphData can hold null even while the section is
            // visible; outside Sweden it is never set.
            moodGraphData.value = model.moodGraphModel
        } else {
            moodSectionVisibilityData.value = View.GONE
        }
    }

    fun trackScreenView() {
        tracking.trackWeeklyInsightsScreenView()
    }

}
