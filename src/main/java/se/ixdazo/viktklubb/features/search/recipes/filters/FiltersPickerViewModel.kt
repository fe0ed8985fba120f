/*
 * Backs a recipe filter picker screen that lists one section per tag category, then a maximum-kcal
 * section and a minimum-rating section, and ends with a done button. All state lives in
 * filtersData. Selecting tags, removing a tag, clearing, and the kcal and rating setters each
 * assign a new Filters there, and the forever observer rebuilds the whole item list through
 * updateView. setInitialData is expected first: it sets the persistence flag and seeds filtersData
 * from the caller's filters or, when none are given, from JSON in shared preferences. Up
 * navigation and the done button emit RecipeFiltersPicked with the current Filters, while saving
 * is left to persistFiltersIfNecessary.
 */
package se.ixdazo.viktklubb.features.search.recipes.filters

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.RecipeFiltersPicked
import se.ixdazo.viktklubb.core.RequestRecipeSectionTagsPicker
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeFiltersScreenView
import se.ixdazo.viktklubb.core.databinding.DeletableTagVHM
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.create.recipe.tags.TagsPickerAdapter
import se.ixdazo.viktklubb.features.recipes.TagsLocal
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Filter
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.Tag

import timber.log.Timber

class FiltersPickerViewModel : RecyclerViewBaseViewModel() {

    val toolbarMenuData = MutableLiveData(R.menu.menu_filters_picker)
    private val gson = GsonBuilder().create()

    /**
     * Stays true until setInitialData overrides it, and only persistFiltersIfNecessary reads it.
     */
    private var persistenceEnabled = true

    private val filtersData = MutableLiveData<Filters>()
    /**
     * Kept in a field so the same instance can be removed in onCleared; observeForever has no
     * lifecycle owner, so without that removal the observer would outlive the view model.
     */
    private val filtersObserver = Observer<Filters> {
        updateView(it)
    }

    init {
        filtersData.observeForever(filtersObserver)
    }

    /**
     * Emits nothing while filtersData has no value yet, for example before the persisted filters
     * have finished loading.
     */
    override val onNavigationUpClicked: () -> Unit = {
        filtersData.value?.let {
            sendEvent(RecipeFiltersPicked(it))
        }
    }

    /**
     * Built once and appended at the end of every rebuilt list, so the same item instance is
     * reused across updates.
     */
    private val doneButtonItem = PrimaryButtonViewHolderModel(
            id = "DONE",
            title = res.getString(R.string.action_done),
            margins = Margins(
                    res.getDimension(R.dimen.margin_large),
                    res.getDimension(R.dimen.margin_large))
    ).apply {
        onClicked = {
            filtersData.value?.let {
                sendEvent(RecipeFiltersPicked(it))
            }
        }
    }

    /**
     * Keyed by menu item id; filters are cleared only from the warning's positive action, and
     * cancelling leaves them untouched.
     */
    val menuActionListeners: Map<Int, () -> Unit> = mapOf(
            R.id.action_clear_filters to {
                sendEvent(DisplayWarningMessage(
                        title = res.getString(R.string.label_warning),
                        message = res.getString(R.string.popup_message_clear_all_filters_warning),
                        positiveActionTitle = res.getString(R.string.action_continue),
                        negativeActionTitle = res.getString(R.string.action_cancel),
                        onPositiveActionClicked = ::clearAllFilters
                ))
            }
    )

    /**
     * Opens the tag picker with nothing preselected for an empty section, whereas
     * onEditFiltersClicked passes the section's current tags.
     */
    private val onSetFiltersClicked: (String) -> Unit = { category ->
        sendEvent(RequestRecipeSectionTagsPicker(category, emptyList()))
    }

    private val onEditFiltersClicked: (String, List<Tag>) -> Unit = { category, tags ->
        sendEvent(RequestRecipeSectionTagsPicker(category, tags))
    }

    override val onErrorClicked: () -> Unit = {
        showContent()
    }

    override fun onCleared() {
        filtersData.removeObserver(filtersObserver)
        super.onCleared()
    }

    fun setInitialData(filtersFromDashboard: Filters?, persistenceEnabled: Boolean) {
        this.persistenceEnabled = persistenceEnabled

        // Initial data is only applied while the view has no data yet, so existing state is kept
        if (isViewEmpty) {
            filtersFromDashboard?.let {
                filtersData.value = it
            } ?: run {
                // Launched on Main so the LiveData assignment happens on the main thread, while
                // reading and parsing preferences is moved to Default.
                viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
                    filtersData.value = withContext(Dispatchers.Default) {
                        getPersistedFilters()
                    }
                }
            }
        }
    }

    private fun updateView(filters: Filters) {
        val items = mutableListOf<ViewHolderModel>()
        items.add(EmptySpaceItemViewHolderModel(heightPx = res.getDimension(R.dimen.margin_medium)))

        // Sections follow the order of the local categories, then MAX_KCAL, then MIN_RATING, and
        // each category yields exactly one item, either empty or populated.
        TagsLocal.getCategories().plus("MAX_KCAL").plus("MIN_RATING").forEach { category ->
            with(filters.getFiltersInCategory(category)) {
                if (isEmpty()) {
                    items.add(getEmptySectionItem(category))
                } else {
                    items.add(getSectionItem(category, this))
                }
            }
        }

        items.add(doneButtonItem)
        updateItems(items)
    }

    fun onTagsSelected(category: String, selectedTags: List<Tag>) {
        // Example: with current filters [A:x, B:y], selecting [A:z] in category A gives [B:y,
        // A:z], and an empty selection just drops A:x.
        val selectedFilters = selectedTags.map(Tag::toFilter)
        // Replaces the filters of the selected category; without current filters the result is empty
        val allFilters = filtersData.value?.allFilters?.toMutableList()?.apply {
            removeAll { filter -> filter.category == category }
            addAll(selectedFilters)
        } ?: mutableListOf()
        filtersData.value = Filters(allFilters)
    }

    private fun getEmptySectionItem(category: String): TagsPickerAdapter.EmptySectionVHM {
        return TagsPickerAdapter.EmptySectionVHM(
                category,
                res.getRecipeTagCategoryLocalizedName(category),
                Margins(marginBottom = res.getDimension(R.dimen.margin_large))
        ).apply {
            onSetButtonClicked = onSetFiltersClicked
        }
    }

    private fun getSectionItem(category: String, tags: List<Filter>): TagsPickerAdapter.SectionVHM {
        return TagsPickerAdapter.SectionVHM(
                category = category,
                tags = tags.map(Filter::toTag).map { tag ->
                    DeletableTagVHM(tag = tag, description = tag.name).apply {
                        // Removing the tag assigns new filters, which makes the observer rebuild
                        // the list without it.
                        onTagClicked = {
                            removeFilter(it.toFilter())
                        }
                    }
                },
                name = res.getRecipeTagCategoryLocalizedName(category),
                margins = Margins(marginBottom = res.getDimension(R.dimen.margin_large))
        ).apply {
            onChangeButtonClicked = onEditFiltersClicked
        }
    }

    fun persistFiltersIfNecessary(filters: Filters) {
        if (persistenceEnabled) {
            persistFilters(filters.allFilters)
        }
    }

    private fun clearAllFilters() {
        filtersData.value = Filters.newInstance()
    }

    private fun removeFilter(filterToRemove: Filter) {
        // Drops every filter equal to the tapped one, so duplicates are removed together.
        val filters = filtersData.value?.allFilters?.filterNot { it == filterToRemove } ?: emptyList()
        filtersData.value = Filters(filters)
    }

    @SuppressLint("ApplySharedPref")
    private suspend fun getPersistedFilters(): Filters = coroutineScope {
        val json = res.sharedPreferences.getString("se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS", null)
        try {
            if (json != null) gson.fromJson(json, Filters::class.java) else Filters.newInstance()
        } catch (throwable: Throwable) {
            Timber.w("Error trying to while reading persisted filters. Structure might have changed. Clearing persisted filters to avoid further problems")
            res.sharedPreferences.edit().remove("se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS").commit()
            Filters.newInstance()
        }
    }

    @SuppressLint("ApplySharedPref")
    fun persistFilters(selectedFilters: List<Filter>) {
        val json = gson.toJson(Filters(selectedFilters))
        res.sharedPreferences.edit().putString("se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS", json).commit()
    }

    fun trackScreenView() {
        tracking.trackRecipeFiltersScreenView()
    }

    fun setMaxKcalFilter(maxKcal: Int) {
        // Goes through onTagsSelected with one tag, so a new value replaces the previous one. For
        // example, 1500 is stored as the name "1500". 0 selects no tag, which removes the limit.
        onTagsSelected("MAX_KCAL", if (maxKcal > 0) listOf(Tag(0L, "MAX_KCAL", maxKcal.toString())) else emptyList())
    }

    fun setMinRating(minRating: Float) {
        // Unlike setMaxKcalFilter, every value produces a tag, including 0; for example 3.5f is
        // stored as the name "3.5".
        onTagsSelected("MIN_RATING", listOf(Tag(0L, "MIN_RATING", minRating.toString())))
    }
}
