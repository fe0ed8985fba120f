/*
 * Adapts tag-picker sections for a data-binding list and uses each model's layout resource as its
 * view type. A category with no tags appears as an EmptySectionVHM with a set button, and a
 * category with tags appears as a SectionVHM with a change button. Both pass their category to a
 * callback that their owner assigns after construction.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.DeletableTagVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Tag

class TagsPickerAdapter : BaseDataBindingAdapter() {

    /**
     * Models of any other type fall back to the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EmptySectionVHM -> R.layout.view_tags_picker_empty_section
        is SectionVHM -> R.layout.view_tags_picker_section
        else -> super.getItemViewType(position)
    }

    data class EmptySectionVHM(
        val category: String,
        val name: String,
        val margins: Margins
    ) : ViewHolderModel {

        var onSetButtonClicked: ((category: String) -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = category == (other as? EmptySectionVHM)?.category

        /**
         * Data class equality compares only constructor properties, so the click callback plays no
         * part in change detection.
         */
        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onSetButtonClicked() = onSetButtonClicked?.invoke(category)
    }

    data class SectionVHM(
        private val category: String,
        val tags: List<DeletableTagVHM>,
        val name: String,
        val margins: Margins
    ) : ViewHolderModel {

        var onChangeButtonClicked: ((category: String, tags: List<Tag>) -> Unit)? = null

        // Items are matched by category, so a section and an empty section of the same category count as the same item.
        override fun isTheSame(other: ViewHolderModel) =
            category == (other as? SectionVHM)?.category || category == (other as? EmptySectionVHM)?.category

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        /**
         * If no callback is set, a click does nothing. Otherwise, a section holding two tag models
         * passes its category and a list of those two Tags.
         */
        fun onChangeButtonClicked() = onChangeButtonClicked?.invoke(category, tags.map { vhm -> vhm.tag })
    }
}
