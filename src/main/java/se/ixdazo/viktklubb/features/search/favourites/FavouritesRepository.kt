package se.ixdazo.viktklubb.features.search.favourites

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.FoodSearchResult

class FavouritesRepository(
    private val search: SearchRepository,
    private val units: UnitsProvider,
    private val res: ContextResourcesProvider
) {

    /**
     * Favourite foodstuffs are listed per 100 g.
     */
    suspend fun getFavouriteFoodstuffs(): List<FoodSearchResult> =
        search.getFavouriteFoodstuffs().map { it.toFoodSearchResult(units.gramAmountUnit) }

    suspend fun getFavouriteRecipes(): List<FoodSearchResult> =
        search.getFavouriteRecipes().map { it.toFoodSearchResult() }

    /**
     * The text above the browse button: 1 when there are no favourites, 2 under the list, 3 when
     * the search matched none of them. Any other source gives an empty label.
     */
    fun getBrowseAllButtonLabelText(source: Int): String = when (source) {
        1 -> res.getString(R.string.label_no_favourites_yet_browse_question)
        2 -> res.getString(R.string.label_scrolled_to_the_bottom_question)
        3 -> res.getString(R.string.label_no_favourites_found_browse_question)
        else -> ""
    }

    fun getEventOriginForLogging(query: String?): EventOrigin =
        if (query.isNullOrEmpty()) EventOrigin.button(ORIGIN_NAME) else EventOrigin.search(ORIGIN_NAME)

    private companion object {
        const val ORIGIN_NAME = "Favourites"
    }
}
