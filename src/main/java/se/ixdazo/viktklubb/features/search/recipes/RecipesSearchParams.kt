/*
 * Holds a search's filters, whether they apply, and the query text.
 */
package se.ixdazo.viktklubb.features.search.recipes

import se.ixdazo.viktklubb.model.Filters

data class RecipesSearchParams(
    val filters: Filters,
    val filtersEnabled: Boolean,
    val query: String
) {

    /**
     * Filters count only while enabled. For example, enabled filters with query "" give true only
     * if filters exist, and a query "soup" alone gives true.
     */
    val isNotEmpty: Boolean
        get() = (filtersEnabled && filters.isNotEmpty()) || query.isNotEmpty()

    override fun toString(): String {
        return "Query=$query & filters: ${filters.allFilters.size}. Filters enabled: $filtersEnabled"
    }

    companion object {
        fun emptyInstance() = RecipesSearchParams(Filters.newInstance(), false, "")
    }
}
