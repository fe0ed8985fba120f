/*
 * Loads the frequently logged activities for a day, filters them by a search query and lets each
 * row be opened, quick-logged or quick-removed. loadData fetches on the IO dispatcher and stores
 * the full list in allItems. filterItems builds the shown list from it, attaching listeners and
 * adding dividers. Quick log and delete flip the row's flag first, call the diary and swap in a
 * new row in both lists, reverting the flag and redrawing if the call throws. selectedDay is
 * lateinit and read by the load and by every row listener, so setInitialData must run before
 * either one.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.analytics.events.trackActivityLogged
import se.ixdazo.viktklubb.core.databinding.ActivityItemViewHolderModel
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class CommonlyLoggedActivitiesViewModel(
    private val repository: CommonlyLoggedRepository,
    private val diary: DiaryRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {
    /**
     * Stays null until the first load finishes, and filterItems does nothing while it is null.
     */
    private var allItems: List<ActivityItemViewHolderModel>? = null
    private lateinit var selectedDay: Date

    val queryData = MutableLiveData<String>()

    /**
     * An empty query is passed on as null, so clearing the text shows the whole list rather than
     * filtering on an empty string.
     */
    private val queryObserver = Observer<String?> { query ->
        if (query.isNullOrEmpty()) {
            filterItems(null)
        } else {
            filterItems(query)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed in onCleared.
        queryData.observeForever(queryObserver)
        loadData()
    }

    /**
     * Retrying after an error repeats the whole fetch and reapplies the current query.
     */
    override val onErrorClicked: () -> Unit = { loadData() }

    override fun onCleared() {
        queryData.removeObserver(queryObserver)
        super.onCleared()
    }

    /**
     * Sets the row to not logged before the delete finishes, and the error handler restores the
     * flag if the diary call throws.
     */
    private fun fastDeleteActivity(model: ActivityItemViewHolderModel, date: Date) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            model.isFastLogged = true
            redrawList()
        }
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            model.isFastLogged = false
            diary.deleteActivityItem(model.activityItem, date)
            // Rows are matched by equality. If no row equals the model any more, nothing is
            // replaced and the list stays as it was. The shown list and the full list share the
            // new row, so a later change to it is seen by both.
            val unlogged = attachListeners(model.copy(activityItem = model.activityItem.copy(id = -1)))
            itemsData.value?.map {
                if (it == model) {
                    unlogged
                } else {
                    it
                }
            }?.let { updateItems(it) }
            allItems = allItems?.map { if (it == model) unlogged else it }
            repository.showItemDeletedToast()
        }
    }

    /**
     * The row shows as logged before the diary call returns, and the error handler clears the flag
     * and redraws if the call throws.
     */
    private fun fastLogActivity(model: ActivityItemViewHolderModel, date: Date) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            model.isFastLogged = false
            redrawList()
        }
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            model.isFastLogged = true
            // The item returned by the diary replaces the row's item, so the new row holds what
            // was stored.
            val loggedActivity = diary.logActivityItem(model.activityItem, date)
            val logged = attachListeners(model.copy(activityItem = loggedActivity))
            itemsData.value?.map {
                if (it == model) {
                    logged
                } else {
                    it
                }
            }?.let { updateItems(it) }
            allItems = allItems?.map { if (it == model) logged else it }
            // The origin is built with true here, while a row tap builds it with false.
            tracking.trackActivityLogged(loggedActivity, repository.getEventOriginForLogging(queryData.value, true))
            repository.showItemLoggedToast(SectionCategory.MOTION)
        }
    }

    fun setInitialData(dayDate: Date) {
        selectedDay = dayDate
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            // Only the fetch runs on IO, and the results are stored and filtered back on Main.
            val activities = withContext(Dispatchers.IO) {
                repository.frequentlyLoggedActivities(selectedDay)
            }
            allItems = activities
            // Reapplies whatever query is current, so text typed during the load is honoured.
            filterItems(queryData.value)
        }
    }

    private fun attachListeners(activities: ActivityItemViewHolderModel): ActivityItemViewHolderModel {
        // A tap does not log anything itself: it sends an insert request for selectedDay with the
        // row's item.
        activities.onItemClicked = { model: ActivityItemViewHolderModel, _ ->
            val origin = repository.getEventOriginForLogging(queryData.value, false)
            sendEvent(
                LogTrainingRequestedWithTrainingSession(
                    model.activityItem,
                    CrudAction.INSERT,
                    selectedDay,
                    Redirect.None(),
                    origin
                )
            )
        }
        activities.onFastLogSelected = { model, _ ->
            fastLogActivity(model, selectedDay)
        }
        activities.onFastLogDeselected = { model, _ ->
            fastDeleteActivity(model, selectedDay)
        }
        return activities
    }

    private fun clearSearch() {
        // Setting null triggers the observer, which shows all items again.
        queryData.value = null
    }

    val clearSearchListener: () -> Unit = {
        clearSearch()
    }

    private fun filterItems(query: String?) {
        allItems?.let { items ->
            val filteredItems = if (query != null) {
                // Matching is a case-insensitive substring test in the current locale, so for
                // example the query "run" keeps "Running" and drops "Walking".
                items.filter { it.name.toLowerCaseCurrentLocale().contains(query.toLowerCaseCurrentLocale()) }
            } else {
                items
            }
            // Listeners are attached again on every filter, and each callback reads selectedDay
            // only when it fires.
            val listWithRecyclerView = filteredItems.map { attachListeners(it) }
            // Dividers are added after filtering, so they only separate the rows that match.
            updateItems(utils.addSearchResultsDividers(listWithRecyclerView))
            showContent()
        }
    }
}
