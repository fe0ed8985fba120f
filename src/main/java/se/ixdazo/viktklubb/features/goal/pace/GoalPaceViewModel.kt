/*
 * Drives the pace selection screen. setInitialData stores the inputs, attaches progressObserver
 * and starts loadData. loadData fetches levels, either from the given model or from the user
 * profile, then publishes the list, the highest index and the initial level. Writing that level's
 * index to progressData fires the observer, which turns the index into a PaceLevel and the bold,
 * formatted texts. onCleared removes the observer and disposes the pending request.
 */
package se.ixdazo.viktklubb.features.goal.pace

import android.text.Html
import android.text.Spanned

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.GoalPaceDieticianAdviceClicked
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.utils.UnitFormatter

import timber.log.Timber

class GoalPaceViewModel(
    private val repository: GoalPaceRepository,
    private val unitFormatter: UnitFormatter
) : DataBindingViewModel() {

    val paceLevelsData = MutableLiveData<PaceLevels>()
    val maxProgressData = MutableLiveData<Int>()
    val progressData = MutableLiveData<Int>()
    val paceLevelData = MutableLiveData<PaceLevel>()
    val weeksTextData = MutableLiveData<Spanned>()
    val kcalTextData = MutableLiveData<Spanned>()
    val paceTextData = MutableLiveData<Spanned>()
    val endDateTextData = MutableLiveData<String>()
    val initialPaceData = MutableLiveData<PaceLevel>()
    /**
     * Starts as weight loss before any progress value arrives.
     */
    private val infoTypeData = MutableLiveData<Int>(PACE_INFO_TYPE_WEIGHT_LOSS)

    private var disposable: Disposable? = null

    /**
     * A null model makes loadData read from the user profile, and a null pace makes it start on
     * the recommended level.
     */
    private var model: GoalPaceModel? = null
    private var currentKgPerWeekPace: Float? = null

    private val progressObserver = Observer<Int?> {
        // With 5 levels the highest index is 4: index 0 gives the gain type, index 4 the intensive
        // type and indexes 1 to 3 plain loss. With a single level, index 0 matches the first
        // branch, so it gives the gain type.
        infoTypeData.value = when (it) {
            0 -> PACE_INFO_TYPE_WEIGHT_GAIN
            maxProgressData.value -> PACE_INFO_TYPE_WEIGHT_LOSS_INTENSIVE
            else -> PACE_INFO_TYPE_WEIGHT_LOSS
        }

        // Before any levels have loaded this yields null, so paceLevelData is cleared and the text
        // fields keep their previous values.
        val level = paceLevelsData.value?.levels?.get(it!!)
        paceLevelData.value = level
        level?.let { paceLevel ->
            kcalTextData.value =
                Html.fromHtml(
                    res.getString(
                        R.string.label_daily_intake_template,
                        "<b>${unitFormatter.kcal(paceLevel.kcal)}</b>"
                    )
                )
            paceTextData.value =
                Html.fromHtml(
                    res.getString(
                        R.string.label_weight_loss_template,
                        "<b>${unitFormatter.kg(paceLevel.pacePerWeek, 2)}</b>"
                    )
                )
            // The pattern gives the day without a leading zero, a short month name and a
            // four-digit year.
            endDateTextData.value = paceLevel.targetDate.format("d MMM yyyy")
            // The week count goes through a plural resource, so the word agrees with the number.
            weeksTextData.value =
                Html.fromHtml(
                    res.getString(
                        R.string.label_in_approx_template, "<b>${
                        res.getQuantityAwareString(
                            R.plurals.weeks,
                            paceLevel.weeks
                        )
                        }</b>"
                    )
                )
        }
    }

    fun setInitialData(model: GoalPaceModel?, currentKgPerWeekPace: Float?) {
        this.model = model
        this.currentKgPerWeekPace = currentKgPerWeekPace
        // observeForever is not tied to a lifecycle, which is why onCleared must remove this
        // observer.
        progressData.observeForever(progressObserver)
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        progressData.removeObserver(progressObserver)
        disposable?.dispose()
    }

    fun loadData() {
        showProgress()
        // Disposing the earlier request, for example on retry, stops an older response from
        // overwriting newer data.
        disposable?.dispose()
        // Without an initial model the pace levels are computed from the user's profile
        val request: Single<PaceLevels> = model?.let {
            repository.getPaceLevels(
                it.startWeightKg,
                it.desiredWeightKg.toFloat(),
                it.heightCm,
                it.gender,
                it.birthday.dateTime,
                it.numberOfKCalRestrictedDays,
                it.weightPlanType
            )
        } ?: repository.getUserProfile().flatMap {
            // The profile path uses the latest logged weight with the target, restricted days and
            // plan type from the stored weight plan.
            repository.getPaceLevels(
                it.userData.latestWeightKg.value,
                it.weightPlan.desiredWeightKg.toFloat(),
                it.userData.heightCm,
                it.userData.gender,
                it.userData.birthday.dateTime,
                it.weightPlan.kcalRestrictedDaysPerWeek,
                it.weightPlan.planType
            )
        }
        this.disposable = request
            .subscribe(
                {
                    showContent()
                    paceLevelsData.value = it
                    // The highest index is the last one: 5 levels give 4.
                    maxProgressData.value = it.levels.size - 1

                    // Prefers the level that matches the current kg-per-week pace, and falls back
                    // to the recommended level when no pace is given or the lookup returns null.
                    val level = currentKgPerWeekPace?.let { pace ->
                        it.getByPacePerWeek(pace)
                    } ?: it.recommended

                    initialPaceData.value = level

                    // This assignment comes last, so the observer it triggers already sees the new
                    // list and maximum.
                    progressData.value = it.levels.indexOf(level)
                },
                {
                    // The error is logged, and a localized message is shown. onErrorActionClicked
                    // retries through loadData.
                    Timber.e(it)
                    showError(exceptions.getLocalizedException(it))
                }
            )
    }

    fun onErrorActionClicked() {
        loadData()
    }

    fun onPaceInfoClicked() {
        // The view acts on this event. The view model only sends it.
        sendEvent(GoalPaceDieticianAdviceClicked)
    }

    /**
     * Values for infoTypeData, chosen by progressObserver from the current position.
     */
    companion object {
        private const val PACE_INFO_TYPE_WEIGHT_GAIN = 0
        private const val PACE_INFO_TYPE_WEIGHT_LOSS = 1
        private const val PACE_INFO_TYPE_WEIGHT_LOSS_INTENSIVE = 2
    }
}
