package se.ixdazo.viktklubb.features.fasting

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

/**
 * The 5:2 fasting-day tips row: read about the diet, browse handpicked recipes or snacks.
 */
class FastingDayMenuSuggestionsViewHolderModel(
    val backgroundColor: Int? = null
) : ViewHolderModel {

    var onReadMoreAboutDietClicked: () -> Unit = {}
    var onBrowseHandpickedRecipesClicked: () -> Unit = {}
    var onBrowseSnacksClicked: () -> Unit = {}

    /**
     * A list holds at most one such row.
     */
    override fun isTheSame(newItem: ViewHolderModel): Boolean = newItem is FastingDayMenuSuggestionsViewHolderModel

    override fun isContentTheSame(newItem: ViewHolderModel): Boolean =
        backgroundColor == (newItem as? FastingDayMenuSuggestionsViewHolderModel)?.backgroundColor
}
