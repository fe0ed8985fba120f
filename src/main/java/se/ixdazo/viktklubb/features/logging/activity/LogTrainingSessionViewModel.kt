/*
 * Backs a screen that logs, edits or deletes one training session on a chosen day. setInitialData
 * must be called first: it stores the action, session, redirect and origin, seeds the day and the
 * input validators, then loads the Training by id on the IO dispatcher and publishes it on Main.
 * Two forever-observers, on the day and on the training, recompute the header, day warning, kcal
 * label and save button title whenever either value changes. Save, delete and load each show
 * progress; on failure they show a localized error and store a retry lambda that
 * onErrorActionClicked runs.
 */
package se.ixdazo.viktklubb.features.logging.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackActivityLogged
import se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.UnitFormatter
import timber.log.Timber

class LogTrainingSessionViewModel(
  private val repository: ActivityRepository,
  private val utils: UtilsRepository,
  private val uf: UnitFormatter
) : DataBindingViewModel() {

  /**
   * Null until setInitialData runs; with null, saving goes to insert and the save button gets the
   * generic title.
   */
  private var action: CrudAction? = null

  /**
   * Keeps the day passed to setInitialData, so dayChanged can detect a move and delete targets the
   * session's original day rather than the picked one.
   */
  private lateinit var initialDay: Date
  private var trainingSession: ManualTrainingSession? = null
  private lateinit var redirect: Redirect
  private lateinit var origin: EventOrigin
  /**
   * Retry for the last failed operation, replaced by each failing handler.
   */
  private var onError: (() -> Unit)? = null

  /**
   * Menu resource ids for the toolbar; only UPDATE adds the delete menu.
   */
  val toolbarMenuData = MutableLiveData<List<Int>>()

  /**
   * Maps a toolbar item id to its handler; the delete item runs onDeleteClicked.
   */
  val toolbarMenuActionsListener = mapOf<Int, () -> Unit>(
      R.id.action_delete_training_session to ::onDeleteClicked
  )

  fun setInitialData(
    trainingSession: ManualTrainingSession?,
    trainingId: Long,
    selectedDay: Date,
    redirect: Redirect,
    action: CrudAction,
    origin: EventOrigin
  ) {
    // action must be set before dayData.value below, because assigning the day fires dayObserver
    // at once and it reads action.
    this.action = action
    this.trainingSession = trainingSession
    this.redirect = redirect
    this.origin = origin
    initialDay = selectedDay
    dayData.value = selectedDay

    // Only present when editing or copying; fills the inputs with the stored values.
    trainingSession?.let {
      trainingTimeInMinutesValidator.setValue(it.durationMinutes)
      setsValidator.setValue(it.sets)
      repsValidator.setValue(it.reps)
      kgValidator.setValue(it.kg)
    }

    updateToolbarMenu()
    updateSubHeader()
    loadData(trainingId)
  }

  private fun updateToolbarMenu() {
    val menuList = mutableListOf<Int>()
    if (action == CrudAction.UPDATE) {
      menuList.add(R.menu.menu_action_delete_training_session)
    }

    toolbarMenuData.value = menuList
  }

  private val navigationUpClicked = ::goBack

  val dayWarningVisibility = MutableLiveData(GONE)
  private val dayData = MutableLiveData<Date>()
  private val dayObserver = Observer<Date> {
    updateHeader(it)
    updateSaveButtonTitle()
    // Hidden for today or when copying; for example, inserting on yesterday shows the warning.
    dayWarningVisibility.value = if (it.isToday || action == CrudAction.COPY) GONE else VISIBLE
  }

  val trainingTimeInMinutesValidator by lazy {
    // On each change of minutes, the save title is rebuilt, and the kcal label is rebuilt only
    // once a training has loaded.
    TextFieldIntValidator(30, false) { optional ->
      updateSaveButtonTitle()
      trainingData.value?.let {
        updateKcalLabel(it, optional.value!!)
      }
    }
  }
  /**
   * These validators have no change callback, so editing them refreshes neither the title nor the
   * kcal label.
   */
  val setsValidator by lazy { TextFieldIntValidator(null) }
  val repsValidator by lazy { TextFieldIntValidator(null) }
  val kgValidator by lazy { TextFieldIntValidator(null) }

  private val trainingMutableData = MutableLiveData<Training>()
  /**
   * Runs when loadData publishes the training, filling the kcal label with the current minutes.
   */
  private val trainingObserver = Observer<Training> { training ->
    updateKcalLabel(training, trainingTimeInMinutesValidator.value)
    updateSaveButtonTitle()
  }

  private val headlineMutableData = MutableLiveData<String>()
  private val subHeadlineMutableData = MutableLiveData<String>()
  private val kcalTextMutableData = MutableLiveData<String>()
  private val saveButtonTitleMutableData = MutableLiveData<String>()
  val headlineData: LiveData<String>
    get() = headlineMutableData

  val subHeadlineData: LiveData<String>
    get() = subHeadlineMutableData


  val kcalTextData: LiveData<String>
    get() = kcalTextMutableData

  val saveButtonTitleData: LiveData<String>
    get() = saveButtonTitleMutableData

  val trainingData: LiveData<Training>
    get() = trainingMutableData

  /**
   * Does nothing until some operation has failed and set onError.
   */
  val onErrorActionClicked: () -> Unit = {
    onError?.let { it() }
  }

  /**
   * Fetches on IO and assigns on Main, so trainingObserver fires on the main thread; on failure
   * the retry reloads the same id.
   */
  private fun loadData(trainingId: Long) {
    val handler = CoroutineExceptionHandler { context, throwable ->
      Timber.e(throwable)
      showError(exceptions.getLocalizedException(throwable))
      onError = { loadData(trainingId) }
    }

    viewModelScope.launch(Dispatchers.Main + handler) {
      showProgress()

      val training = withContext(Dispatchers.IO) {
        repository.getTraining(trainingId)
      }

      trainingMutableData.value = training
      showContent()
    }
  }

  /**
   * Deletes the session given to setInitialData from initialDay, then closes with RESULT_OK and an
   * Intent whose action is the DELETE name, carrying the deleted session and the training.
   */
  private fun onDeleteClicked() {
    val handler = CoroutineExceptionHandler { context, throwable ->
      Timber.e(throwable)
      showError(exceptions.getLocalizedException(throwable))
      onError = { onDeleteClicked() }
    }

    viewModelScope.launch(Dispatchers.Main + handler) {
      showProgress()
      withContext(Dispatchers.IO) {
        repository.deleteTrainingSession(trainingSession!!, initialDay)
      }
      res.showInfoToast(R.drawable.ic_delete_white_24dp,
          res.getString(R.string.label_item_deleted_info_toast), false)

      val intent = Intent(CrudAction.DELETE.toString())
          .putExtra("com.oblera.ship_activity_item", trainingSession)
          .putExtra("com.oblera.ship_training", trainingData.value!!)
      sendEvent(CloseActivity(Activity.RESULT_OK, intent))
    }
  }

  /**
   * Builds a new session from the loaded training and the inputs, logs it to the selected day,
   * tracks it with the returned session and origin, then redirects.
   */
  private fun insert() {
    val handler = CoroutineExceptionHandler { _, throwable ->
      Timber.e(throwable)
      showError(exceptions.getLocalizedException(throwable))
      onError = { insert() }
    }

    viewModelScope.launch(Dispatchers.Main + handler) {
      showProgress()
      val trainingSession = withContext(Dispatchers.IO) {
        repository.logTrainingSession(
            createTrainingSession(trainingData.value!!),
            selectedDay!!
        )
      }

      res.showInfoToast(
          R.drawable.ic_check_white_24dp,
          res.getString(R.string.label_logged_into_toast,
              res.getCategoryLocalizedName(SectionCategory.MOTION).toLowerCaseCurrentLocale()),
          false
      )

      tracking.trackActivityLogged(trainingSession, origin)
      var r = redirect
      // An ActivitySummary redirect is pointed at the picked day; other redirects are sent
      // unchanged.
      if (r is Redirect.ActivitySummary) {
        r = r.copy(day = dayData.value!!)
      }

      sendEvent(RedirectRequested(r))
    }
  }

  private fun update() {
    val handler = CoroutineExceptionHandler { _, throwable ->
      Timber.e(throwable)
      showError(exceptions.getLocalizedException(throwable))
      onError = { update() }
    }

    viewModelScope.launch(Dispatchers.Main + handler) {
      showProgress()

      // A session moved to another day is recreated instead of updated in place
      val updatedTrainingSession = if (dayChanged()) {
        withContext(Dispatchers.IO) {
          repository.recreateTrainingSession(
              trainingSession = getUpdatedTrainingSession(),
              originalDate = initialDay,
              selectedDay = selectedDay!!
          )
        }
      } else {
        withContext(Dispatchers.IO) {
          repository.updateTrainingSession(getUpdatedTrainingSession(), selectedDay!!)
        }
      }

      res.showInfoToast(
          R.drawable.ic_check_white_24dp,
          res.getString(R.string.label_item_updated_info_toast),
          false
      )

      // The field now holds the session returned by the repository, which is also what the result
      // Intent carries.
      trainingSession = updatedTrainingSession

      // Unlike the delete result, this Intent has no action string.
      val intent = Intent()
          .putExtra("com.oblera.ship_training", trainingData.value!!)
          .putExtra("com.oblera.ship_activity_item", updatedTrainingSession)
      sendEvent(CloseActivity(Activity.RESULT_OK, intent))
    }
  }


  private val selectedDay: Date?
    get() = dayData.value

  /**
   * True when isSameDay reports that the current day differs from initialDay.
   */
  private fun dayChanged(): Boolean {
    return !initialDay.isSameDay(dayData.value)
  }

  /**
   * Starts from newInstance for the training id; strength or stretch training copies sets, reps
   * and kg, any other copies only the minutes, for example 45 minutes of cardio gives
   * durationMinutes 45.
   */
  private fun createTrainingSession(training: Training): ManualTrainingSession {
    val trainingSession = ManualTrainingSession.newInstance(training.id)
    if (training.strengthOrStretch) {
      return trainingSession.copy(
          sets = setsValidator.value,
          reps = repsValidator.value,
          kg = kgValidator.value
      )
    }

    return trainingSession.copy(
        durationMinutes = trainingTimeInMinutesValidator.value
    )
  }

  /**
   * Same split as createTrainingSession, but copies from the existing session so its other fields
   * are kept; it relies on trainingSession being set, as it is on the UPDATE path.
   */
  private fun getUpdatedTrainingSession(): ManualTrainingSession {
    val training = trainingData.value!!

    if (training.strengthOrStretch) {
      return trainingSession!!.copy(
          sets = setsValidator.value,
          reps = repsValidator.value,
          kg = kgValidator.value
      )
    }

    return trainingSession!!.copy(
        durationMinutes = trainingTimeInMinutesValidator.value
    )
  }


  /**
   * Backed by navigationUpClicked, which closes the screen with no result.
   */
  override val onNavigationUpClicked: () -> Unit
    get() = navigationUpClicked

  private fun goBack() = sendEvent(CloseActivity())

  fun onChangeDayClicked() {
    // The picker opens on the current day, or on now if no day is set yet.
    sendEvent(RequestCalendarDatePicker(dayData.value ?: Date.now()))
  }

  /**
   * Setting the day fires dayObserver, which refreshes the header, the save title and the warning.
   */
  fun changeDay(day: Date) {
    dayData.value = day
  }

  private fun updateKcalLabel(training: Training, minutes: Int) {
    // Calories come from the training for the given minutes and are formatted by uf.
    kcalTextMutableData.value = uf.kcal(training.getKcalBurned(minutes))
  }

  @SuppressLint("DefaultLocale")
  private fun updateHeader(date: Date) {
    headlineMutableData.value = res.getString(
        R.string.label_logging_for_date,
        utils.getRelativelyFormattedDate(date).toLowerCaseCurrentLocale())
  }

  private fun updateSubHeader() {
    subHeadlineMutableData.value = if (action == CrudAction.UPDATE) {
      res.getString(R.string.label_edit_training_seesion_headline)
    } else {
      res.getString(R.string.label_log_training_seesion_headline)

    }
  }

  /**
   * Only INSERT gets a descriptive title, and only once a day is set; before the training loads,
   * strengthOrStretch == true is false, so the minutes-style title is shown.
   */
  @SuppressLint("DefaultLocale")
  private fun updateSaveButtonTitle() {
    if (action == CrudAction.INSERT) {

      val training = trainingData.value
      val minutes = trainingTimeInMinutesValidator.value

      selectedDay?.let { day ->
        if (training?.strengthOrStretch == true) {
          saveButtonTitleMutableData.value = res.getString(
              R.string.button_title_log_strength_activity,
              utils.getRelativelyFormattedDate(day).toLowerCaseCurrentLocale()
          )
        } else {
          saveButtonTitleMutableData.value = res.getString(
              R.string.button_title_log_into_category,
              uf.min(minutes),
              res.getCategoryLocalizedName(SectionCategory.MOTION).toLowerCaseCurrentLocale(),
              utils.getRelativelyFormattedDate(day).toLowerCaseCurrentLocale()
          )
        }
      }
    } else {
      // UPDATE, COPY and a null action all get the generic save label.
      saveButtonTitleMutableData.value = res.getString(R.string.action_save)
    }
  }

  /**
   * Any action other than UPDATE, COPY included, saves as a new session.
   */
  fun onSaveClicked() {
    if (action == CrudAction.UPDATE) {
      update()
    } else {
      insert()
    }
  }

  /**
   * observeForever is not bound to a lifecycle, so both observers must be removed here; the
   * validators are freed as well.
   */
  override fun onCleared() {
    super.onCleared()
    trainingTimeInMinutesValidator.free()
    setsValidator.free()
    repsValidator.free()
    kgValidator.free()

    dayData.removeObserver(dayObserver)
    trainingData.removeObserver(trainingObserver)
  }

  /**
   * Placed after every property so that dayData and both observers are already initialized; Kotlin
   * runs initializers and init blocks in declaration order.
   */
  init {
    dayData.observeForever(dayObserver)
    trainingData.observeForever(trainingObserver)
    showProgress()
  }
}
