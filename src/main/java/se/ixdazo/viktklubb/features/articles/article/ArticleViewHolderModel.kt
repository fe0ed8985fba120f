/*
 * Wraps an article item as a list row model that exposes its title, text, image URL and image
 * height, and forwards clicks to a listener set separately. List diffing uses isTheSame for
 * identity and isContentTheSame for content.
 */
package se.ixdazo.viktklubb.features.articles.article

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.model.ArticleItem
import timber.log.Timber

class ArticleViewHolderModel(
    private val article: ArticleItem,
    val imageHeight: Int,
) : ViewHolderModel {
    val title get() = article.title
    val text get() = article.text

    val imageUrl get() = article.imageUrl

    private var onArticleClicked: ((ArticleItem) -> Unit)? = null

    /**
     * Two rows are the same item when their article ids match; a model of another type puts null
     * on the right side of the comparison.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean {
        return (article.id == (other as? ArticleViewHolderModel)?.article?.id)
    }

    /**
     * Content equality relies on equals below, which compares only article and imageHeight, so
     * changing just the click listener does not count as a content change.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean {
        return this == other
    }

    fun setOnArticleClicked(onArticleClicked: ((ArticleItem) -> Unit)?) {
        this.onArticleClicked = onArticleClicked
    }

    fun onArticleClicked() {
        Timber.d("$title clicked")
        onArticleClicked?.invoke(article)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleViewHolderModel) return false

        if (article != other.article) return false
        if (imageHeight != other.imageHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + imageHeight
        return result
    }

    override fun toString(): String {
        return "ArticleViewHolderModel(article=$article, imageHeight=$imageHeight)"
    }
}
