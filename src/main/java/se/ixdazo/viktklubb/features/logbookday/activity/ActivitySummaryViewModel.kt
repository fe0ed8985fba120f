/*
 * Drives a day's activity summary screen. loadData fetches the diary day on IO and, if Google Fit
 * is connected, fetches steps and distance in parallel, then combines them into an
 * ActivitySummaryModel. Writing that model to modelData triggers onModelUpdated through a forever
 * observer. onModelUpdated builds the list rows, totals kcal and minutes, and pushes movement into
 * movementData, whose own observer formats the steps and distance text. setInitialData must run
 * before loadData, since dayDate otherwise stays today; deletion updates the model at once and
 * restores it if the repository call throws.
 */
package se.ixdazo.viktklubb.features.logbookday.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ExternalActivityScreenRequested
import se.ixdazo.viktklubb.core.LogMoreClicked
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackDailySummaryScreenView
import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.UnitFormatter
import timber.log.Timber

class ActivitySummaryViewModel(
    private val repository: ActivitySummaryRepository,
    private val googleFit: GoogleFitRepository,
    private val uf: UnitFormatter,
    private val utils: UtilsRepository,
    private val diary: DiaryRepository
) : DataBindingViewModel() {

    val dayLabelTextData = MutableLiveData<String>()
    val loggedItemsSubtitleData = MutableLiveData<String>()
    val logMoreButtonTitleData = MutableLiveData(repository.getLogMoreButtonTitle())
    val stepsTextData = MutableLiveData<String>()
    val distanceTextData = MutableLiveData<String>()
    val movementData = MutableLiveData<MovementModel>()
    /**
     * Distance under 1000 m is formatted in metres, otherwise in kilometres; for example 1500
     * becomes uf.km(1.5).
     */
    private val movementObserver = Observer<MovementModel> {
        stepsTextData.value = "${it.steps}"
        distanceTextData.value =
            if (it.distanceInMeters < 1000) uf.m(it.distanceInMeters) else uf.km(it.distanceInMeters / 1000f)
    }
    val itemsData = MutableLiveData<List<ViewHolderModel>>()

    /**
     * Defaults to today; every load, label and outgoing event uses this value.
     */
    private var dayDate = Date.now()

    private val modelData = MutableLiveData<ActivitySummaryModel>()
    private val modelObserver = Observer<ActivitySummaryModel> { onModelUpdated(it) }

    init {
        // observeForever is used because a ViewModel has no lifecycle owner, so both observers
        // must be removed in onCleared or they keep this instance referenced.
        modelData.observeForever(modelObserver)
        movementData.observeForever(movementObserver)
        // Progress stays visible from construction until onModelUpdated calls showContent.
        showProgress()
    }

    override fun onCleared() {
        modelData.removeObserver(modelObserver)
        movementData.removeObserver(movementObserver)
        super.onCleared()
    }

    fun setInitialData(day: Date) {
        dayDate = day
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val diaryDayDeferred = async(Dispatchers.IO) { repository.getDay(dayDate) }

            // The connection check runs before any fitness query starts; when it is false, neither
            // query is launched and steps and distance fall back to 0.
            val isConnected = googleFit.isConnectedToGoogleFit()
            val stepsDeferred = if (isConnected)
                async(Dispatchers.IO) { googleFit.getDailySteps(dayDate) } else null
            val distanceDeferred = if (isConnected)
                async(Dispatchers.IO) { googleFit.getDailyDistanceInMeters(dayDate) } else null

            val diaryDay = diaryDayDeferred.await()
            val steps = stepsDeferred?.await() ?: 0
            // Distance is rounded to whole metres, so 1234.6 becomes 1235.
            val distance = distanceDeferred?.await()?.roundToInt() ?: 0
            val movement = MovementModel(isConnected, steps = steps, distanceInMeters = distance)

            val model = ActivitySummaryModel(diaryDay, movement)
            // An empty model closes the screen instead of showing an empty list, and modelData is
            // left unchanged.
            if (model.isEmpty()) {
                sendEvent(NavigationUpClicked)
            } else {
                modelData.value = model
            }
        }
    }

    private fun onModelUpdated(model: ActivitySummaryModel) {
        val visibleItems = getLoggedItems(model.diaryDay)
        // Totals are computed from visibleItems rather than items, so the divider rows added here
        // never enter the kcal or minutes sums.
        val items = utils.addSearchResultsDividers(visibleItems)

        movementData.value = model.movement
        dayLabelTextData.value = repository.getDateText(dayDate)
        loggedItemsSubtitleData.value = repository.getTimeAndKcalText(
            getBurnedKcal(visibleItems),
            getMinutesSpent(visibleItems)
        )
        itemsData.value = items

        showContent()
    }

    /**
     * The order of checks decides routing: external items are tested first, then quick kcal, and
     * any other item opens as a training session for update.
     */
    private val onActivityItemClicked: (CompactActivityItemVHM) -> Unit = {
        if (it.isExternal) {
            sendEvent(
                ExternalActivityScreenRequested(
                    it.activityItem,
                    it.sourceAppName ?: ""
                )
            )
        } else if (it.isQuickKcal) {
            val quickKcalItem = QuickKcalItem.withLoggedItem(it.activityItem)
            val event = LogQuickKcalRequestedWithQuickKcalItem(
                quickKcalItem,
                SectionCategory.MOTION,
                CrudAction.UPDATE,
                dayDate,
                Redirect.none,
                ORIGIN
            )
            sendEvent(event)
        } else {
            val event = LogTrainingRequestedWithTrainingSession(
                it.activityItem,
                CrudAction.UPDATE,
                dayDate,
                Redirect.ActivitySummary(day = dayDate),
                eventOrigin = ORIGIN
            )
            sendEvent(event)
        }
    }

    fun deleteItemAtPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // This requires a loaded model. The copy is kept as the state to restore if the delete
            // fails.
            val copyOfOldDay = modelData.value?.diaryDay?.copy()!!
            // position indexes itemsData, which also holds divider rows, so it must point at a
            // CompactActivityItemVHM row or the cast throws.
            val item = itemsData.value?.get(position) as CompactActivityItemVHM
            val newDayActivities = copyOfOldDay.activities.toMutableList().apply {
                // Every activity with a matching id is removed, not only the first.
                removeAll { it.id == item.activityItemId }
            }
            val newDay = copyOfOldDay.copy(activities = newDayActivities)

            // The row disappears before the repository call, so the list updates without waiting
            // for IO.
            modelData.value = modelData.value?.copy(diaryDay = newDay)

            val errorHandler = CoroutineExceptionHandler { _, e ->
                Timber.e(e)
                // Revert item removal
                modelData.value = modelData.value?.copy(diaryDay = copyOfOldDay)
            }
            // Exceptions from the IO call are passed to errorHandler, which logs them and restores
            // copyOfOldDay. The launch then returns, so the navigate-up check below is skipped.
            try {
                withContext(Dispatchers.IO) {
                    diary.deleteActivityItem(item.activityItem, dayDate)
                }
            } catch (e: Exception) {
                errorHandler.handleException(coroutineContext, e)
                return@launch
            }

            // Removing the last activity closes the screen, but only after the delete has
            // succeeded.
            if (newDay.activities.isEmpty()) {
                sendEvent(NavigationUpClicked)
            }
        }
    }

    private fun getLoggedItems(day: Day): List<CompactActivityItemVHM> {
        val items = day.activities.map {
            CompactActivityItemVHM(
                activityItem = it,
                description = utils.getActivityItemDescriptionHtml(it),
                sourceAppName = if (it.isExternal)
                    res.getExternalActivitySourceAppName(it.externalActivitySource) else null
            )
        }
        // apply returns the same row instance, so this only attaches the shared click handler to
        // each row.
        return items.map { it.apply { onItemClicked = onActivityItemClicked } }
    }

    /**
     * Values are summed as Double and rounded once at the end, so fractional values such as 10.4
     * and 20.4 give 31 rather than the 30 that per-item rounding would give.
     */
    private fun getBurnedKcal(list: List<CompactActivityItemVHM>): Int = list
        .map { it.activityItem }
        .sumByDouble { it.kcal.toDouble() }
        .roundToInt()

    private fun getMinutesSpent(list: List<CompactActivityItemVHM>): Int = list
        .map { it.activityItem }
        .sumByDouble { it.durationMinutes.toDouble() }
        .roundToInt()

    /**
     * Retrying from the error state reruns the whole load, including the Google Fit connection
     * check.
     */
    val onErrorActionClicked: () -> Unit = { loadData() }

    fun logMore() {
        sendEvent(LogMoreClicked(dayDate, SectionCategory.MOTION))
    }

    fun trackScreen() {
        tracking.trackDailySummaryScreenView(category = SectionCategory.MOTION)
    }

    companion object {
        /**
         * Attached as the origin of the quick kcal and training events sent from row clicks.
         */
        val ORIGIN = EventOrigin("Activity summary", EventObjectType.PAGE)
    }
}
