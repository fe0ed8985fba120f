/*
 * Wraps one activity search result as a data-bound list row, exposing its fields and passing row
 * clicks to a callback the owner sets. Rows count as the same item when their search results are
 * equal, and their content counts as unchanged only when result, position and description all
 * match.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.ActivitySearchResult

@Keep
data class ActivitySearchResultViewHolderModel(
    val searchResult: ActivitySearchResult,
    val position: Int,
    val description: Spanned
) : ViewHolderModel {
    val modelId: String = searchResult.id.toString()

    val name get() = searchResult.name
    val isStrength get() = searchResult.isStrength
    val isCardio get() = searchResult.isCardio
    val kcalBurnedIn30Minutes get() = searchResult.kcalBurnedIn30Minutes

    var onItemClicked: ((ActivitySearchResultViewHolderModel) -> Unit)? = null

    override fun isTheSame(other: ViewHolderModel): Boolean = this.searchResult == (other as? ActivitySearchResultViewHolderModel)?.searchResult
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    fun onItemClicked() {
        onItemClicked?.invoke(this)
    }
}
