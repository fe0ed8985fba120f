/*
 * Loads one logbook day on a background dispatcher and turns it into the bound data for the
 * screen: the list of view-holder models, the calorie circle and the step and distance text. A day
 * change goes through the selectedDay setter into loadDataForDay, which cancels running jobs,
 * loads, publishes into logbookModelData and then starts a Google Fit sync that reloads and
 * publishes the day again. Every value put into logbookModelData runs logbookModelObserver, which
 * forwards the movement model and rebuilds the item list, so mood and note edits that publish a
 * copied model also rebuild the list. The click lambdas attached to items send navigation events
 * that carry the selected day. Both observers are registered without a lifecycle owner in init and
 * removed in onCleared.
 */
package se.ixdazo.viktklubb.features.logbook

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes
import se.ixdazo.viktklubb.core.DailyNoteEditorRequested
import se.ixdazo.viktklubb.core.LogbookDayChangeRequested
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.ShowTutorialHint
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackConnectGoogleFitCarouselButton
import se.ixdazo.viktklubb.core.analytics.events.trackConnectGoogleFitLogbookWidgetClicked
import se.ixdazo.viktklubb.core.analytics.events.trackDismissGoogleFitLogbookWidgetClicked
import se.ixdazo.viktklubb.core.analytics.events.trackLearnMoreAboutGoogleFitLogbookWidgetClicked
import se.ixdazo.viktklubb.core.analytics.events.trackLogbookWaistReminderClicked
import se.ixdazo.viktklubb.core.analytics.events.trackLogbookWeightReminderClicked
import se.ixdazo.viktklubb.core.analytics.events.trackMoodLogged
import se.ixdazo.viktklubb.core.analytics.events.trackQuickCopyButtonDisplayed
import se.ixdazo.viktklubb.core.analytics.events.trackSwipeToCarouselPage
import se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel
import se.ixdazo.viktklubb.core.databinding.SectionViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.extensions.isToday
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.carousel.CaloriesTrackView
import se.ixdazo.viktklubb.features.logbook.carousel.MovementModel
import se.ixdazo.viktklubb.features.logbook.note.Note
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.features.texteditor.TextEditorInputModel
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.Meal
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.TutorialHint
import timber.log.Timber

/**
 * repository, diary and googleFit are internal, so module-level code that receives this view
 * model, such as copyMealLogs, can reach them.
 */
class LogbookViewModel(
    internal val repository: LogbookRepository,
    internal val diary: DiaryRepository,
    internal val googleFit: GoogleFitRepository,
    private val units: UnitsProvider,
) : DataBindingViewModel() {
    /**
     * Each job is cancelled before it is replaced, so an older day's load, sync or list build
     * can't publish over a newer one.
     */
    private var googleFitSyncJob: Job? = null
    private var dataJob: Job? = null
    private var uiJob: Job? = null
    /**
     * Resolved from units.formatter on first use, which is the first movement update with loaded
     * Google Fit data.
     */
    private val uf by lazy { units.formatter }

    internal var weightMeasurementReminderTracked = false
    internal var waistMeasurementReminderTracked = false

    /**
     * Disposed in onCleared together with noteDisposable.
     */
    private val animationsCompositeDisposable = CompositeDisposable()
    private var noteDisposable: Disposable? = null

    companion object {
        /**
         * Passed as the origin when the quick copy button display is tracked.
         */
        internal val PAGE_ORIGIN = EventOrigin.page("Logbook")
    }

    val logbookModelData = MutableLiveData<LogbookModel>()

    /**
     * Pushes the movement model before building the list, so the step and distance text follows
     * every new day model.
     */
    private val logbookModelObserver = Observer<LogbookModel> { logbookModel ->
        movementData.value = logbookModel.movementModel
        buildLogbook(logbookModel)
    }

    /**
     * Holds null after a day change, a single progress row while loading, a single error row on
     * failure, or the built items.
     */
    val itemsLiveData = MediatorLiveData<List<ViewHolderModel>>()
    val kcalTrackData = MutableLiveData<CaloriesTrackView.Data>()
    val movementData = MutableLiveData<MovementModel>()
    /**
     * Handles three cases. Connected with loaded data fills steps and distance. Connected but not
     * yet loaded shows "..." in both. Not connected leaves both texts as they were.
     */
    private val movementObserver = Observer<MovementModel> { movementModel ->
        if (movementModel.googleFitConnected && movementModel.dataLoaded) {
            stepsTextData.value = movementModel.steps.toString()
            // The unit is chosen by step count, not by distance. With 800 steps over 600 m, uf.m
            // gets 600. With 1500 steps over 1200 m, uf.km gets 1.2f.
            val distanceText = if (movementModel.steps < 1000) {
                uf.m(movementModel.distanceInMeters)
            } else {
                uf.km(movementModel.distanceInMeters / 1000f)
            }
            distanceTextData.value = distanceText
        } else if (movementModel.googleFitConnected) {
            stepsTextData.value = "..."
            distanceTextData.value = "..."
        }
    }
    val stepsTextData = MutableLiveData<String>()
    val distanceTextData = MutableLiveData<String>()
    /**
     * Built once at construction, so res must already be usable when the view model is created.
     */
    val notConnectedTextData =
        MutableLiveData(res.getString(R.string.label_health_activity_data_info, res.getString(R.string.generic_google_fit)))

    var selectedDay: DateTime? = null
        /**
         * Null is ignored, so refresh before any day was chosen does nothing. Assigning a value,
         * even the current one, always triggers a full reload.
         */
        private set(value) {
            if (value != null) {
                field = value
                Timber.d("Logbook day set to: ${value.toParcelableDate()}")
                loadDataForDay(value)
            }
        }

    /**
     * observeForever has no lifecycle owner, so these registrations last until onCleared removes
     * them.
     */
    init {
        logbookModelData.observeForever(logbookModelObserver)
        movementData.observeForever(movementObserver)
    }

    /**
     * Cancels any earlier sync so only one runs at a time. When Google Fit is not connected,
     * nothing is synced or reloaded.
     */
    internal fun syncGoogleFitIfConnected(date: Date) {
        googleFitSyncJob?.apply {
            if (isActive) googleFitSyncJob?.cancel()
        }
        // The empty handler swallows every failure of the sync or the reload, so sync errors never
        // reach showError and the data from the first load stays on screen.
        googleFitSyncJob = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
            if (!googleFit.isConnectedToGoogleFit()) return@launch
            // Sync day to backend
            withContext(Dispatchers.IO) {
                googleFit.syncGoogleFitForDay(date)
            }
            val logbookData = withContext(Dispatchers.IO) {
                repository.loadData(date)
            }
            // Publishing the reloaded day rebuilds the list and the calorie circle a second time,
            // now with the synced data.
            onDayDataLoaded(logbookData)
        }
    }

    fun changeDay(newDayDateTime: DateTime) {
        // Clearing first keeps the previous day's rows from showing while the new day loads.
        itemsLiveData.value = null
        selectedDay = newDayDateTime
    }

    override fun onCleared() {
        // Both forever-observers must be removed here, or they would keep this cleared view model
        // reachable from its LiveData.
        logbookModelData.removeObserver(logbookModelObserver)
        movementData.removeObserver(movementObserver)
        noteDisposable?.dispose()
        animationsCompositeDisposable.dispose()
        super.onCleared()
    }

    override fun showProgress() {
        itemsLiveData.value = listOf(ProgressViewHolderModel(res.getDimension(R.dimen.progress_item_height)))
        // The movement placeholder takes the current connection flag, so a connected user sees
        // "..." and a disconnected one keeps the existing text.
        movementData.value = MovementModel.loading(googleFit.isConnectedToGoogleFit())
    }

    override fun showError(exception: LocalizedException) {
        sendEvent(PullToRefreshStopRequested)
        itemsLiveData.value = listOf(
            ErrorViewHolderModel(exception, false, true).apply {
                // refresh only starts a coroutine whose result is published after its IO step, so
                // the progress row set right after it is visible until that result replaces it.
                onActionClicked = {
                    refresh()
                    showProgress()
                }
            }
        )
    }

    /**
     * Used before a new day load so none of the three stages from the previous day can still
     * publish.
     */
    private fun cancelAllLogbookBuildingJobs() {
        googleFitSyncJob?.apply {
            if (isActive) googleFitSyncJob?.cancel()
        }
        dataJob?.apply {
            if (isActive) dataJob?.cancel()
        }
        uiJob?.apply {
            if (isActive) uiJob?.cancel()
        }
    }

    @SuppressLint("ApplySharedPref")
    private fun loadDataForDay(time: DateTime) {
        cancelAllLogbookBuildingJobs()
        Timber.d("Logbook day set to: ${time.toParcelableDate()}")
        dataJob = viewModelScope.launch(Dispatchers.Main +
            localizedExceptionHandler { error -> showError(error) }
        ) {
            val logbookData = withContext(Dispatchers.IO) {
                repository.loadData(time.toParcelableDate())
            }
            // Stored only after a successful load. commit() writes synchronously.
            res.sharedPreferences.edit().putLong("com.oblera.ship_logbook_last_refresh_time", DateTime.now().millis).commit()
            // The day is shown from this first load before the sync-and-reload starts, so the
            // screen does not wait on Google Fit.
            onDayDataLoaded(logbookData)
            syncGoogleFitIfConnected(time.toParcelableDate())
        }
    }

    /**
     * Runs once after the plain load and again after a successful Google Fit sync.
     */
    internal fun onDayDataLoaded(model: LogbookModel) {
        Timber.d("Logbook data loaded for day: ${model.logbookDay.date}")
        logbookModelData.value = model
        updateKcalCircle(model.logbookDay)
    }

    /**
     * Requests a change to the current day when the calendar day has changed since the last refresh,
     * otherwise reloads the selected day.
     */
    fun refresh() {
        Timber.d("Refreshing logbook")
        // Example: last refresh at 23:58 on the 5th and now 00:03 on the 6th gives 5 minutes with
        // a different day of month, so a day change is requested. At 00:01 the gap is 3 minutes,
        // which is not above 3, so the selected day is reloaded instead.
        val now = DateTime.now()
        // A missing key falls back to now, so the gap is 0 minutes and the result is always a
        // reload of the selected day.
        val timeSinceLastRefresh = res.sharedPreferences.getLong(
            "com.oblera.ship_logbook_last_refresh_time",
            now.millis
        )
        val lastRefreshed = DateTime(timeSinceLastRefresh)
        // minutesBetween counts whole minutes only, so 3 minutes 59 seconds counts as 3.
        val minutesSinceRefresh = Minutes.minutesBetween(lastRefreshed, now).minutes
        val dayHasChanged = now.dayOfMonth != lastRefreshed.dayOfMonth && minutesSinceRefresh > 3

        if (dayHasChanged) {
            now.toParcelableDate()
                .also { Timber.d("Logbook current day mechanism changed day to: $it") }
                .let { sendEvent(LogbookDayChangeRequested(it)) }
        } else {
            // Re-assigning the selected day reloads its data
            selectedDay = selectedDay
        }
    }

    /**
     * Rebuilds the item list for a model. A newer model cancels a build still running for an older
     * one.
     */
    private fun buildLogbook(model: LogbookModel) {
        uiJob?.apply {
            if (isActive) uiJob?.cancel()
        }
        // A failure while building is logged and replaces the list with the error row.
        uiJob = viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
            Timber.e(it)
            showError(it)
        }) {
            itemsLiveData.value = getLogbookItems(model)
            if (res.shouldShowTutorialHint(TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL)) {
                sendEvent(ShowTutorialHint(TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL))
            }
            // Pull-to-refresh is stopped only after the items are set, whether or not a tutorial
            // hint was sent.
            sendEvent(PullToRefreshStopRequested)
        }
    }

    /**
     * Section row titled by the repository for the given time. Tapping it sends the selected day
     * to the calendar picker.
     */
    internal fun getCalendarPickerItem(time: DateTime): ViewHolderModel =
        SectionViewHolderModel(
            repository.getCalendarButtonTitle(time),
            res.getColor(R.color.text_button_contents_default),
            true,
            res.getDrawable(R.drawable.ic_keyboard_arrow_down_20dp)
        ).apply {
            onClicked = onCalendarPickerClicked
        }

    /**
     * Both reminder rows track the tap and then send an event. Their string ids tell the two
     * reminder rows apart.
     */
    internal fun getWeightReminderItem(
        enabled: Boolean,
        showHideButton: Boolean,
        text: String?
    ): ViewHolderModel = LogbookAdapter.MeasurementReminderModel(
        "weight_reminder",
        res.getString(R.string.label_logbook_weight),
        text,
        true,
        enabled,
        showHideButton
    ).apply {
        onClicked = onWeightReminderClicked
    }

    internal fun getWaistReminderItem(
        enabled: Boolean,
        text: String?,
    ): ViewHolderModel = LogbookAdapter.MeasurementReminderModel(
        "waist_reminder",
        res.getString(R.string.label_logbook_waistline),
        text,
        enabled,
        true
    ).apply {
        onClicked = onWaistReminderClicked
    }

    private val onWeightReminderClicked: ((LogbookAdapter.MeasurementReminderModel) -> Unit) = {
        tracking.trackLogbookWeightReminderClicked()
        sendEvent(WeightReminderClicked)
    }

    private val onWaistReminderClicked: ((LogbookAdapter.MeasurementReminderModel) -> Unit) = {
        tracking.trackLogbookWaistReminderClicked()
        sendEvent(WaistReminderClicked)
    }

    private val onCalendarPickerClicked: () -> Unit = {
        val selectedDay = selectedDay
        if (selectedDay != null) {
            sendEvent(CalendarPickerButtonClicked(selectedDay))
        }
    }

    /**
     * Picks one of three rows. A non-empty meal gets the kcal and food overview. An empty meal
     * gets the plain empty row. An empty breakfast on today's date, when the previous breakfast
     * has entries, also gets a quick copy button.
     */
    internal fun getMealItem(meal: Meal): ViewHolderModel {
        val logbookModel = logbookModelData.value
        val previousBreakfast = logbookModel?.previousBreakfast
        return if (selectedDay?.isToday() == true && meal.isEmpty() && meal.category == SectionCategory.BREAKFAST && previousBreakfast?.isNotEmpty() == true) {
            // The label depends on whether the previous breakfast was yesterday or an earlier day.
            val quickCopyButtonText = if (previousBreakfast.isYesterday()) {
                res.getString(R.string.label_logbook_quick_copy_same_as_yesterday)
            } else {
                res.getString(R.string.label_logbook_quick_copy_same_as_last_time)
            }
            // Holds the "logged into" text with the lower-cased category name.
            val copyButtonHidden =
                res.getString(R.string.label_logged_into_toast, res.getCategoryLocalizedName(meal.category).toLowerCaseCurrentLocale())
            // Runs on every list build that produces this row, so each rebuild tracks the display
            // again.
            tracking.trackQuickCopyButtonDisplayed(meal.category, previousBreakfast.isYesterday(), PAGE_ORIGIN)
            LogbookAdapter.EmptyMealModel(
                repository.getMealName(meal.category),
                repository.getMealRecommendedKcalText(meal.recommendedKcal.roundToInt()),
                LogbookAdapter.EmptyMealModel.CopyStatus.AVAILABLE,
                quickCopyButtonText,
                copyButtonHidden,
                meal
            ).attachListeners()
        } else if (meal.isEmpty()) {
            LogbookAdapter.EmptyMealModel(
                repository.getMealName(meal.category),
                repository.getMealRecommendedKcalText(meal.recommendedKcal.roundToInt()),
                meal = meal
            ).attachListeners()
        } else {
            LogbookAdapter.MealModel(
                repository.getMealName(meal.category),
                repository.getMealKcalHtmlText(
                    meal.intakeKcal.roundToInt(),
                    meal.recommendedKcal.roundToInt()
                ),
                repository.getFoodItemsOverviewText(meal),
                meal
            ).apply {
                onClicked = onMealClicked
            }
        }
    }

    /**
     * An empty meal and a filled meal lead to different events, and both carry the selected day.
     * Nothing is sent before a day is selected.
     */
    private val onMealClicked: ((Meal) -> Unit) = { meal ->
        val selectedDay = selectedDay
        if (selectedDay != null) {
            if (meal.isEmpty()) {
                sendEvent(EmptyMealClicked(meal, selectedDay))
            } else {
                sendEvent(MealClicked(meal, selectedDay))
            }
        }
    }

    /**
     * Returns the same instance, so it can end a constructor expression or a copy.
     */
    private fun LogbookAdapter.EmptyMealModel.attachListeners() = also {
        onClicked = onMealClicked
        onCopyClicked = onQuickCopyMealClicked
    }

    private val onQuickCopyMealClicked: (Meal) -> Unit = { meal ->
        viewModelScope.launch(Dispatchers.Main) {
            copyMealLogs(this@LogbookViewModel, meal)
        }
    }

    /**
     * Swaps every empty-meal row of the category for a copy in DONE state. The listeners are
     * attached again on the copy so it keeps its click and copy handlers. The rest of the list
     * keeps its instances and order.
     */
    internal fun animateCopyDone(category: SectionCategory) {
        val currentList = (itemsLiveData.value ?: listOf()).map { viewHolderModel ->
            when {
                viewHolderModel is LogbookAdapter.EmptyMealModel && viewHolderModel.meal.category == category ->
                    viewHolderModel.copy(copyStatus = LogbookAdapter.EmptyMealModel.CopyStatus.DONE).attachListeners()
                else -> viewHolderModel
            }
        }
        itemsLiveData.value = currentList
    }

    /**
     * Builds the overview text. With 5000 steps and activity text "Running 30 min" it becomes the
     * steps line, then ", Running 30 min". With 0 steps only the activity text is used. With
     * neither, the empty row gets null.
     */
    internal fun getActivitiesItem(logbookModel: LogbookModel): ViewHolderModel {
        val logbookDay = logbookModel.logbookDay
        val foodItemsOverview =
            if (logbookDay.activities.isEmpty()) "" else repository.getActivityItemsOverviewText(
                logbookDay.activities
            )
        val steps = logbookModel.movementModel.steps

        var combinedOverview = foodItemsOverview
        if (steps > 0) {
            if (foodItemsOverview.isNotEmpty()) {
                combinedOverview = ", $foodItemsOverview"
            }
            val stepsLine = res.getString(R.string.label_steps_template, steps.toString())
            combinedOverview = stepsLine + combinedOverview
        }

        // The row type depends only on logged activities. Steps alone still give the empty row,
        // with the steps line as its overview.
        return if (logbookDay.activities.isEmpty()) {
            LogbookAdapter.EmptyActivitiesModel(
                repository.getActivitiesRecommendedKcalText(),
                if (combinedOverview.isNotEmpty()) combinedOverview else null
            ).apply {
                onClicked = onEmptyActivitiesClicked
            }
        } else {
            LogbookAdapter.ActivitiesModel(
                repository.getActivitiesKcalText(logbookDay.burnedKcal),
                combinedOverview
            ).apply {
                onClicked = onActivitiesClicked
            }
        }
    }

    private val onEmptyActivitiesClicked: () -> Unit = {
        val selectedDay = selectedDay
        if (selectedDay != null) {
            sendEvent(EmptyActivitiesClicked(selectedDay))
        }
    }

    private val onActivitiesClicked: () -> Unit = {
        val selectedDay = selectedDay
        if (selectedDay != null) {
            sendEvent(ActivitiesClicked(selectedDay))
        }
    }

    /**
     * Widget with enable, dismiss and learn-more handlers. Each handler tracks its tap first.
     */
    internal fun getGoogleFitItem(): ViewHolderModel {
        return LogbookAdapter.GoogleFitWidgetModel(
            res.getString(R.string.label_healthkit_sync_logbook_widget, res.getString(R.string.generic_google_fit)),
        ).apply {
            onEnableClicked = onGoogleFitWidgetEnableClicked
            onDismissClicked = onGoogleFitWidgetDismissInfoClicked
            onLearnMoreClicked = onGoogleFitWidgetLearnMoreClicked
        }
    }

    private val onGoogleFitWidgetEnableClicked: () -> Unit = {
        tracking.trackConnectGoogleFitLogbookWidgetClicked()
        sendEvent(ConnectGoogleFitFromLogbookActivitiesRequested)
    }

    /**
     * Stores the dismissal through googleFit and removes every widget row from the current list in
     * place, without a reload or a rebuild.
     */
    private val onGoogleFitWidgetDismissInfoClicked: () -> Unit = {
        tracking.trackDismissGoogleFitLogbookWidgetClicked()
        googleFit.setLogbookInfoDismissed()
        val list = itemsLiveData.value
        if (list != null) {
            itemsLiveData.value = list.toMutableList().apply {
                removeAll { it is LogbookAdapter.GoogleFitWidgetModel }
            }
        }
    }

    private val onGoogleFitWidgetLearnMoreClicked: () -> Unit = {
        tracking.trackLearnMoreAboutGoogleFitLogbookWidgetClicked()
        sendEvent(GoogleFitLearnMoreClickedPayload())
    }

    /**
     * Does nothing when no day is loaded or the rating is unchanged. On success, publishing a copy
     * with the new rating and the returned weekly mood graph rebuilds the list. Failures are only
     * logged.
     */
    internal val onMoodRatingChanged: (SmileyRating) -> Unit = { smileyRating ->
        logbookModelData.value?.let { logbookModel ->
            val logbookDay = logbookModel.logbookDay
            if (smileyRating != SmileyRating.fromRating(logbookDay.rating)) {
                repository.updateMoodRating(logbookDay.date.dateTime, SmileyRating.toRating(smileyRating))
                    .subscribe({ weeklyMoodGraphModel ->
                        tracking.trackMoodLogged(smileyRating)
                        logbookModelData.value = logbookModel.copy(
                            logbookDay = logbookDay.copy(rating = smileyRating.rating),
                            moodGraphModel = weeklyMoodGraphModel.value
                        )
                    }, {
                        Timber.e(it)
                    })
            }
        }
    }

    /**
     * Intake and burned kcal are passed as they are. Only the recommended value is rounded, for
     * example 1849.6 becomes 1850.
     */
    private fun updateKcalCircle(day: Day) {
        val recommendedKcal = day.diet.recommendedKcal
        kcalTrackData.value =
            CaloriesTrackView.Data(day.intakeKcal, day.burnedKcal, recommendedKcal.roundToInt())
    }

    /**
     * Opens the daily note editor for the loaded day. A note with any non-whitespace text is
     * edited as UPDATE, and a blank one is created as INSERT. The header shows the date in the
     * "EEE d MMM" pattern.
     */
    internal val onNoteClicked: () -> Unit = {
        logbookModelData.value?.let { logbookModel ->
            logbookModel.logbookDay?.let { logbookDay ->
                val currentNote = logbookDay.note
                val date = logbookDay.date
                val action =
                    if (currentNote.isNotBlank()) CrudAction.UPDATE else CrudAction.INSERT
                val note = Note(date, currentNote)
                val inputText = note.text
                val headerText = date.format("EEE d MMM")
                val headerLabelText = res.getString(R.string.label_daily_note_section_header)
                val model = TextEditorInputModel(
                    note,
                    headerText,
                    inputText,
                    headerLabelText,
                    false,
                    null,
                    action,
                    73
                )
                sendEvent(
                    DailyNoteEditorRequested(
                        model,
                        EventOrigin.button("Add daily note at logbook")
                    )
                )
            }
        }
    }

    private val showWeeklyInsightsClickable = MutableLiveData(true)
    /**
     * Only acts when a day model is loaded. It sends the model's calorie trends, user profile and
     * mood graph to the weekly insights view.
     */
    private val showWeeklyInsightsClickListener = View.OnClickListener {
        val logbookModel = logbookModelData.value
        if (logbookModel != null) {
            showWeeklyInsightsClickable.value = false
            sendEvent(
                WeeklyInsightsRequested(
                    WeeklyInsightsModel(
                        logbookModel.calorieTrends,
                        logbookModel.userProfile,
                        logbookModel.moodGraphModel
                    )
                )
            )
            showWeeklyInsightsClickable.value = true
        }
    }

    /**
     * Cancelling dataJob stops a day load still in flight from publishing over the saved note. On
     * failure the handler republishes the model captured at the start. On success a copy with the
     * new note text is published, which rebuilds the list.
     */
    fun saveNote(note: Note) {
        logbookModelData.value?.let { logbookModel ->
            viewModelScope.launch(Dispatchers.Main + localizedExceptionHandler {
                logbookModelData.value = logbookModel
            }) {
                dataJob?.cancel()
                withContext(Dispatchers.IO) {
                    repository.saveNote(note)
                }
                val day = logbookModel.logbookDay.copy(note = note.text)
                logbookModelData.value = logbookModel.copy(logbookDay = day)
            }
        }
    }

    /**
     * Exposed for data binding together with the click listener below.
     */
    fun getShowWeeklyInsightsClickable(): MutableLiveData<Boolean> {
        return showWeeklyInsightsClickable
    }

    fun getShowWeeklyInsightsClickListener(): View.OnClickListener {
        return showWeeklyInsightsClickListener
    }

    fun connectGoogleFitFromCarousel() {
        tracking.trackConnectGoogleFitCarouselButton()
        sendEvent(ConnectGoogleFitFromLogbookCarouselRequested)
    }

    /**
     * Page 0 is always "calories". Page 1 is "steps" when Google Fit is connected, otherwise
     * "connect". Any other index throws.
     */
    fun trackTopCarouselPageSelected(index: Int) {
        tracking.trackSwipeToCarouselPage(
            when (index) {
                0 -> "calories"
                1 -> if (googleFit.isConnectedToGoogleFit()) "steps" else "connect"
                else -> throw IndexOutOfBoundsException("Logbook carousel only supports 2 pages")
            }
        )
    }
}
