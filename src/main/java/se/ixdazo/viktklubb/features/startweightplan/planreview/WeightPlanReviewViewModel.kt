/*
 * Backs the screen that previews a weight plan before it starts. setInitialData must run first
 * because it fills the lateinit model and origin, and onStartWeightPlanClicked reads both. It
 * publishes the details table, the disclaimer text and either the lose-weight or the keep-weight
 * basics through LiveData, then shows the content. Starting the plan shows progress and calls the
 * repository method that matches the plan type. On success it records analytics, shows a toast and
 * sends WeightPlanStarted; on failure it shows an error, and onErrorActionClicked returns to the
 * content. onCleared disposes the subscription.
 */
package se.ixdazo.viktklubb.features.startweightplan.planreview

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import org.joda.time.DateTime
import org.joda.time.Years

import se.ixdazo.viktklubb.core.WeightPlanStarted
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackProgramStarted
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanRepository
import se.ixdazo.viktklubb.features.weightplan.basics.KeepWeightPlanBasicsModel
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel
import se.ixdazo.viktklubb.features.weightplan.detailstable.WeightPlanDetailsTableView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.ProgramUtils

import timber.log.Timber

class WeightPlanReviewViewModel(private val repository: StartWeightPlanRepository) : DataBindingViewModel() {

    val detailsTableData = MutableLiveData<WeightPlanDetailsTableView.Data>()
    /**
     * setInitialData sets only one of these two basics values, chosen by the plan type.
     */
    val loseWeightBasicsData = MutableLiveData<LoseWeightPlanBasicsModel>()
    val keepWeightBasicsData = MutableLiveData<KeepWeightPlanBasicsModel>()
    val infoText = MutableLiveData<String>()
    private lateinit var model: WeightPlanReviewModel
    private lateinit var origin: EventOrigin
    private var disposable: Disposable? = null

    fun setInitialData(model: WeightPlanReviewModel, origin: EventOrigin) {
        this.model = model
        this.origin = origin

        // isAchieved is false and isPreview is true because the plan has not been started yet.
        detailsTableData.value = WeightPlanDetailsTableView.Data(
                planType = model.weightPlanType,
                userHeightCm = model.userHeightCm,
                userStartWaistCm = model.userWaistCm,
                kcalRestrictedDays = model.kcalRestrictedDays,
                recommendedKCalPerDay = model.recommendedKcalPerDay,
                pacePerWeek = model.selectedPace.pacePerWeek,
                isAchieved = false,
                isPreview = true,
                estimatedEndDate = model.endDate)

        val isLoseWeight = model.weightPlanType == WeightPlanType.LOSE_WEIGHT
        // A null list and an empty list both count as having no restricted days.
        val hasRestrictedDays = (model.kcalRestrictedDays?.count() ?: 0) > 0
        // The four conditions cover every combination of the two flags. The else branch exists
        // only because a when used as an expression without a subject needs one.
        infoText.value = when {
            isLoseWeight && hasRestrictedDays -> res.getString(R.string.label_start_program_review_disclaimer2_lose_weight_52)
            isLoseWeight && !hasRestrictedDays -> res.getString(R.string.label_start_program_review_disclaimer2_lose_weight)
            !isLoseWeight && hasRestrictedDays -> res.getString(R.string.label_start_program_review_disclaimer2_keep_weight_52)
            !isLoseWeight && !hasRestrictedDays -> res.getString(R.string.label_start_program_review_disclaimer2_keep_weight)
            else -> ""
        }

        // Every plan type other than LOSE_WEIGHT takes the keep-weight branch. Target weight and
        // target BMI use desiredWeight (Float), not desiredWeightKg.
        if (isLoseWeight) {
            loseWeightBasicsData.value = LoseWeightPlanBasicsModel(
                    startWeight = model.userWeightKg,
                    startBmi = ProgramUtils.calculateBMI(model.userWeightKg, model.userHeightCm),
                    targetWeight = model.desiredWeight,
                    targetBmi = ProgramUtils.calculateBMI(model.desiredWeight, model.userHeightCm))
        } else {
            keepWeightBasicsData.value = KeepWeightPlanBasicsModel(
                    startWeight = model.userWeightKg,
                    warningDelta = model.acceptableWeightDelta,
                    bmiToHold = ProgramUtils.calculateBMI(model.userWeightKg, model.userHeightCm))
        }

        showContent()
    }

    fun onStartWeightPlanClicked() {
        // Progress is shown before the repository call, and only the success or error callback
        // changes the state again.
        showProgress()
        val planType = model.weightPlanType
        val birthday = model.birthday
        val gender = model.gender
        val completable = if (planType == WeightPlanType.LOSE_WEIGHT) {
            repository.startLoseWeightPlan(
                    height = model.userHeightCm,
                    weight = model.userWeightKg,
                    waist = model.userWaistCm,
                    birthday = birthday,
                    gender = gender,
                    restrictedDays = model.kcalRestrictedDays.orEmpty(),
                    pacePerWeek = model.selectedPace.pacePerWeek,
                    desiredWeight = model.desiredWeight)
        } else {
            repository.startKeepWeightPlan(
                    height = model.userHeightCm,
                    weight = model.userWeightKg,
                    waist = model.userWaistCm,
                    birthday = birthday,
                    gender = gender,
                    restrictedDays = model.kcalRestrictedDays.orEmpty(),
                    acceptableWeightDelta = model.acceptableWeightDelta
            )
        }
        // The Disposable is kept so that onCleared can cancel the work if the screen goes away
        // before it finishes.
        disposable = completable.subscribe({
            // Years.yearsBetween counts only whole years, so a birthday one day short of 34 years
            // ago gives 33.
            val years = Years.yearsBetween(birthday.dateTime, DateTime.now()).years
            tracking.trackProgramStarted(planType, gender, years, origin)
            res.showInfoToast(R.drawable.ic_check_white_24dp, R.string.label_program_updated_info_toast, false)
            sendEvent(WeightPlanStarted)
        }, { e ->
            Timber.e(e)
            // The error is logged, and then the user sees the exception turned into a localized
            // message.
            showError(exceptions.getLocalizedException(e))
        })
    }

    /**
     * Leaves the error state by showing the content again; it does not retry the start request.
     */
    fun onErrorActionClicked() {
        showContent()
    }

    override fun onCleared() {
        // Disposing stops the success and error callbacks from running on a ViewModel that has
        // already been cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
