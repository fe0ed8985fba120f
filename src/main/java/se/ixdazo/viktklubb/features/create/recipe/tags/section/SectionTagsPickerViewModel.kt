/*
 * Drives a checklist screen for choosing recipe tags within one category. setInitialData stores
 * the category and toolbar title, then loads that category's tags on the IO dispatcher and turns
 * each into a checkbox row, checked when it is in the incoming selection. Each change to a tag row
 * or to the select-all box rebuilds the whole list as select-all row, tag rows, then done button,
 * recomputing the select-all state from the tag rows. The done button and navigation up both send
 * the category with the currently checked tags. setInitialData must run first, since those
 * handlers and the error retry read the lateinit category.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags.section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.RecipeSectionTagsPicked
import se.ixdazo.viktklubb.core.analytics.events.trackCreateRecipeTagsScreenView
import se.ixdazo.viktklubb.core.databinding.CheckboxVHM
import se.ixdazo.viktklubb.core.databinding.IndeterminateCheckboxVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag

class SectionTagsPickerViewModel(
    val adapter: DefaultDataBindingAdapter,
    private val foodRepo: FoodRepository,
) : RecyclerViewBaseViewModel() {

    private lateinit var category: String
    val toolbarTitle = MutableLiveData<String>()

    private val doneButtonItem = PrimaryButtonViewHolderModel(
        id = "DONE",
        title = res.getString(R.string.action_done),
        margins = Margins(marginTop = res.getDimension(R.dimen.margin_large))
    ).apply {
        onClicked = {
            sendEvent(RecipeSectionTagsPicked(category, getSelectedTags()))
        }
    }

    override val onNavigationUpClicked = {
        sendEvent(RecipeSectionTagsPicked(category, getSelectedTags()))
    }

    /**
     * The toggled tag's row is replaced by a new row with the new flag, and the other rows are
     * kept. filterIsInstance drops the select-all and done rows, which updateList adds back.
     */
    private val onTagCheckedChanged: (Tag, Boolean) -> Unit = { checkedTag, isChecked ->
        updateList(itemsData.value?.filterIsInstance<CheckboxVHM<Tag>>()?.map {
            if (it.item == checkedTag) getCheckBoxItem(it.item, isChecked) else it
        }.orEmpty())
    }

    /**
     * A null (partial) state changes nothing. True or false is applied to every tag row, so
     * checking select-all with 2 of 5 rows checked yields 5 checked rows.
     */
    private val onCheckAllStateChanged: (Any, Boolean?) -> Unit = { _, state ->
        state?.let {
            updateList(itemsData.value?.filterIsInstance<CheckboxVHM<Tag>>()?.map {
                getCheckBoxItem(it.item, state)
            }.orEmpty())
        }
    }

    fun setInitialData(category: String, selectedTags: List<Tag>) {
        this.category = category
        this.toolbarTitle.value = res.getRecipeTagCategoryLocalizedName(category)
        loadTagsInCategory(category, selectedTags)
    }

    fun trackScreenView() {
        tracking.trackCreateRecipeTagsScreenView()
    }

    // false when nothing is checked, true when everything is, null for a partial selection
    private fun getCheckAllState(items: List<CheckboxVHM<*>>): Boolean? {
        val size = items.size
        val checkedItems = items.count { it.checked }
        // For an empty list, 0 equals size and the first branch wins, so the result is false.
        return when (checkedItems) {
            0 -> false
            size -> true
            else -> null
        }
    }

    private fun updateList(items: List<CheckboxVHM<Tag>>) {
        val checkAllState = getCheckAllState(items)
        val checkAllItem = getCheckAllItem(checkAllState)
        updateItems(listOf(checkAllItem) + items + doneButtonItem)
    }

    private fun loadTagsInCategory(category: String, selectedTags: List<Tag>) {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val tags = withContext(Dispatchers.IO) {
                foodRepo.getAvailableRecipeTags(category)
            }
            // Selected tags missing from the loaded list get no row, so getSelectedTags will not
            // return them.
            updateList(tags.map { tag ->
                getCheckBoxItem(tag, selectedTags.contains(tag))
            })
        }
    }

    private fun getCheckBoxItem(checkedTag: Tag, isChecked: Boolean) =
        CheckboxVHM(title = checkedTag.name, item = checkedTag, checked = isChecked).apply {
            onCheckedChanged = onTagCheckedChanged
        }

    private fun getCheckAllItem(checkedItem: Boolean?) =
        IndeterminateCheckboxVHM(
            label = res.getString(R.string.action_select_all),
            contentDescription = res.getString(R.string.action_select_all),
            checked = checkedItem,
            font = res.getFont(R.font.poppins_bold),
            margins = Margins(marginBottom = res.getDimension(R.dimen.margin_small))
        ).apply {
            onCheckedStateChanged = onCheckAllStateChanged
        }

    private fun getSelectedTags() =
        itemsData.value?.filterIsInstance<CheckboxVHM<Tag>>()?.filter { it.checked }
            ?.map { it.item }.orEmpty()

    /**
     * Retry reloads with an empty selection, so rows come back unchecked.
     */
    override val onErrorClicked: (() -> Unit) = {
        loadTagsInCategory(category, listOf())
    }
}
