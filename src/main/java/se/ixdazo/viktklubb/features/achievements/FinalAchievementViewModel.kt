/*
 * Builds the header for the final-goal screen: setInitialData keeps the result, formats its target
 * weight through the units formatter and places it in a localized string on headerTextData.
 */
package se.ixdazo.viktklubb.features.achievements

import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MeasurementResult

class FinalAchievementViewModel(private val units: UnitsProvider) :
    DataBindingViewModel() {

    lateinit var achievement: MeasurementResult
        private set

    val headerTextData = MutableLiveData<String>()
    fun setInitialData(achievement: MeasurementResult) {
        this.achievement = achievement
        val formattedResult = units.formatter.kg(achievement.data.targetUserWeight)
        // Assigning value directly must happen on the main thread; the fragment calls this from
        // onCreate.
        headerTextData.value = res.getString(
            R.string.label_final_goal_reached_content_title,
            formattedResult
        )
    }
}
