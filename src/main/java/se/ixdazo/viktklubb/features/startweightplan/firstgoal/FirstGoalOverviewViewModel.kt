/*
 * Loads the first partial goal for the values in a FirstGoalOverviewModel and turns the result
 * into LiveData for the layout. setInitialData must come first, because loadData reads the
 * lateinit model. loadData shows progress and subscribes to the repository. On success it fills in
 * the goal, an HTML weight line, an HTML date line and a badge number. On failure it logs the
 * error and shows a localized message. One subscription is kept at a time, and it is disposed when
 * the view model is cleared.
 */
package se.ixdazo.viktklubb.features.startweightplan.firstgoal

import android.text.Html
import android.text.Spanned

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import kotlin.math.roundToInt

import org.joda.time.format.DateTimeFormat

import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.utils.UnitFormatter

import timber.log.Timber

class FirstGoalOverviewViewModel(
    private val repository: StartWeightPlanRepository,
    private val uf: UnitFormatter
) : DataBindingViewModel() {

    val firstGoalData = MutableLiveData<PartialGoals.Goal?>()
    val badgeWeight = MutableLiveData<Int>()
    val weightLineText = MutableLiveData<Spanned?>()
    val dateLineText = MutableLiveData<Spanned?>()

    private var disposable: Disposable? = null
    private lateinit var model: FirstGoalOverviewModel

    fun setInitialData(model: FirstGoalOverviewModel) {
        this.model = model
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun loadData() {
        showProgress()
        // Drops any earlier request, so a retry from onErrorActionClicked cannot leave two
        // subscriptions writing to the same fields.
        disposable?.dispose()
        disposable = repository.getFirstGoalData(
            model.startWeightKg,
            model.desiredWeightKg.toFloat(),
            model.userHeightCm,
            model.paceLevel.pacePerWeek,
            model.gender,
            model.birthday.dateTime,
            model.numberOfKCalRestrictedDays
        ).subscribe({ firstGoalData ->
            showContent()
            val firstGoal = firstGoalData.firstGoal
            this@FirstGoalOverviewViewModel.firstGoalData.setValue(firstGoal)
            val fastestPace = firstGoalData.goalPace
            // Joda prints the day number and then the full month name, using the default locale.
            val formatter = DateTimeFormat.forPattern("d MMMM")
            val text = res.getString(
                R.string.label_partial_goal_weight_description_template,
                "<b>${uf.kg(firstGoal.startingWeight())}</b>",
                "<b>${uf.kg(firstGoal.targetUserWeight)}</b>"
            )
            weightLineText.setValue(Html.fromHtml(text))
            val dateText = res.getString(R.string.label_program_goal_date) +
                    "<br/><b>" + formatter.print(fastestPace.targetDate.dateTime) + "</b>"
            dateLineText.setValue(Html.fromHtml(dateText))
            // -1 marks the final goal. Otherwise the delta is rounded to the nearest whole number,
            // so 4.6 becomes 5 and 4.4 becomes 4.
            val badgeWeight =
                if (firstGoal.finalGoal) -1 else firstGoal.goalDelta.roundToInt()
            this@FirstGoalOverviewViewModel.badgeWeight.setValue(badgeWeight)
        }) { err ->
            Timber.e(err)
            showError(exceptions.getLocalizedException(err))
        }
    }

    /**
     * Retries the whole load with the same model that setInitialData stored.
     */
    fun onErrorActionClicked() {
        loadData()
    }
}
