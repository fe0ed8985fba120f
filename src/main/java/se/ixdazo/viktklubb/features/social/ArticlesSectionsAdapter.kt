/*
 * Adapts article sections for a data-binding list. Each ArticlesSectionVHM carries a section and
 * its margins and is shown with the section item layout. Clicks go through a listener the layout
 * can bind to, which forwards the section to a callback set by the owner.
 */
package se.ixdazo.viktklubb.features.social

import android.view.View

import androidx.annotation.LayoutRes

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ArticlesSection

internal class ArticlesSectionsAdapter : BaseDataBindingAdapter() {
    /**
     * The layout resource id doubles as the view type; other models fall back to the base
     * adapter's choice.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ArticlesSectionVHM -> R.layout.view_articles_section_item
        else -> super.getItemViewType(position)
    }

    internal data class ArticlesSectionVHM(
        val section: ArticlesSection,
        val margins: Margins
    ) : ViewHolderModel {
        /**
         * Not a constructor property, so it takes no part in data-class equality; changing the
         * callback does not make two models differ.
         */
        var onSectionClicked: ((ArticlesSection) -> Unit)? = null
        val onSectionClickListener = View.OnClickListener {
            onSectionClicked?.invoke(section)
        }

        /**
         * Identity and content both use data-class equality on section and margins, so a change to
         * either counts as a different item.
         */
        override fun isTheSame(other: ViewHolderModel): Boolean =
            this == other

        override fun isContentTheSame(other: ViewHolderModel): Boolean =
            this == other
    }
}
