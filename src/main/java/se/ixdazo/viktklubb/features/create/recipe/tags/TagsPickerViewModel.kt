/*
 * Keeps the recipe's chosen tags in LiveData and rebuilds the recycler list each time they change:
 * a top spacer, one section per category from TagsLocal, then a Done button. A category with no
 * tags gets an empty section with a set action, and any other gets deletable tag chips with a
 * change action. Both actions send RequestRecipeSectionTagsPicker, and the picked tags come back
 * through onTagsSelected, which replaces that category's tags. Done and navigating up both send
 * RecipeTagsPicked with the current tags. The observer is registered in init and must be removed
 * in onCleared.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixdazo.viktklubb.core.RecipeTagsPicked
import se.ixdazo.viktklubb.core.RequestRecipeSectionTagsPicker
import se.ixdazo.viktklubb.core.analytics.events.trackCreateRecipeTagsScreenView
import se.ixdazo.viktklubb.core.databinding.DeletableTagVHM
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.recipes.TagsLocal
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.model.Tags

class TagsPickerViewModel : RecyclerViewBaseViewModel() {
    /**
     * Every change is made by assigning a new Tags value, so the observer redraws the whole list
     * after each edit.
     */
    private val tagsData = MutableLiveData<Tags>()
    private val tagsObserver = Observer<Tags> {
        updateView(it)
    }

    /**
     * If tagsData was never set, navigating up sends no event.
     */
    override val onNavigationUpClicked: () -> Unit = {
        tagsData.value?.let {
            sendEvent(RecipeTagsPicked(it))
        }
    }

    private val doneButtonItem: PrimaryButtonViewHolderModel = PrimaryButtonViewHolderModel(
        id = "DONE",
        title = res.getString(R.string.action_done),
        margins = Margins(
            res.getDimension(R.dimen.margin_large),
            res.getDimension(R.dimen.margin_large)
        )
    ).apply {
        setOnClicked {
            tagsData.value?.let {
                sendEvent(RecipeTagsPicked(it))
            }
        }
    }

    private val onSetTagsClicked: (String) -> Unit = { category ->
        sendEvent(RequestRecipeSectionTagsPicker(category, emptyList()))
    }

    private val onEditTagsClicked: (String, List<Tag>) -> Unit = { category, tags ->
        sendEvent(RequestRecipeSectionTagsPicker(category, tags))
    }

    override val onErrorClicked: () -> Unit = {
        showContent()
    }

    init {
        // observeForever is used because there is no lifecycle owner here, so the observer stays
        // attached until onCleared removes it.
        tagsData.observeForever(tagsObserver)
    }

    override fun onCleared() {
        tagsData.removeObserver(tagsObserver)
        super.onCleared()
    }

    /**
     * Assigns only while isViewEmpty is true, so a later call does not overwrite tags that are
     * already shown.
     */
    fun setInitialData(tags: Tags) {
        if (isViewEmpty) {
            tagsData.value = tags
        }
    }

    private fun updateView(tags: Tags) {
        val items = mutableListOf<ViewHolderModel>(
            EmptySpaceItemViewHolderModel(
                heightPx = res.getDimension(R.dimen.margin_medium)
            )
        )
        // Sections follow the order returned by getCategories, whether or not the category has
        // tags.
        TagsLocal.getCategories().forEach {
            val categoryTag = tags.getTagsInCategory(it)
            if (categoryTag.isEmpty()) {
                items.add(
                    getEmptySectionItem(
                        it
                    )
                )
            } else {
                items.add(
                    getSectionItem(
                        it,
                        categoryTag
                    )
                )
            }
        }
        items.add(doneButtonItem)
        updateItems(items)
    }

    /**
     * Drops every tag of the given category and appends the new selection, e.g. [a(X), b(Y)] with
     * category X and [c] becomes [b, c].
     */
    fun onTagsSelected(category: String, selectedTags: List<Tag>) {
        val tags = tagsData.value?.allTags?.toMutableList()?.apply {
            removeAll { it.category == category }
            addAll(selectedTags)
        } ?: mutableListOf()

        tagsData.value = Tags(tags)
    }

    private fun getEmptySectionItem(categoryName: String): TagsPickerAdapter.EmptySectionVHM {
        val localizedCategoryName = res.getRecipeTagCategoryLocalizedName(categoryName)
        return TagsPickerAdapter.EmptySectionVHM(
            category = categoryName,
            name = localizedCategoryName,
            margins = Margins(
                marginBottom = res.getDimension(R.dimen.margin_large)
            )
        ).also {
            it.onSetButtonClicked = onSetTagsClicked
        }
    }

    private fun getSectionItem(categoryName: String, tags: List<Tag>): TagsPickerAdapter.SectionVHM {
        val localizedCategoryName = res.getRecipeTagCategoryLocalizedName(categoryName)
        return TagsPickerAdapter.SectionVHM(
            category = categoryName,
            tags = tags.map { tag ->
                DeletableTagVHM(
                    tag = tag,
                    description = tag.name
                ).apply {
                    // Tapping a chip removes that tag, which triggers a redraw through the
                    // observer.
                    onTagClicked = { removeTag(it) }
                }
            },
            name = localizedCategoryName,
            margins = Margins(
                marginBottom = res.getDimension(R.dimen.margin_large)
            )
        ).also {
            // The change action passes the category together with its current tags.
            it.onChangeButtonClicked = onEditTagsClicked
        }
    }

    /**
     * Removes every tag equal to the given one, so duplicates disappear together; with no current
     * value the result is an empty Tags.
     */
    private fun removeTag(tag: Tag) {
        val tags = tagsData.value?.allTags?.toMutableList()?.apply {
            removeAll { it == tag }
        } ?: mutableListOf()
        tagsData.value = Tags(tags)
    }

    fun trackScreenView() {
        tracking.trackCreateRecipeTagsScreenView()
    }
}
