/*
 * Supplies the own-food screens with the create button icon, the label above each create button
 * looked up by the button's id, and the analytics origin for a logging request.
 */
package se.ixdazo.viktklubb.features.search.useritems

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

class UserFoodRepository(
    private val res: ContextResourcesProvider
) {

    /**
     * Read once, when the repository is constructed.
     */
    val createButtonIcon = res.getDrawable(R.drawable.ic_create_black_14dp)

    /**
     * The text above a create button, by the button's id. An unknown id gives an empty label.
     */
    fun getCreateFoodLabelText(id: String): String = when (id) {
        "ID_CREATE_FOODSTUFF_BUTTON_INITIAL_NO_ITEMS" -> res.getString(R.string.label_no_user_food_yet_button_question)
        "ID_CREATE_FOODSTUFF_BUTTON_INITIAL" -> res.getString(R.string.label_create_food_button_question)
        "ID_CREATE_FOODSTUFF_BUTTON_NO_RESULTS" -> res.getString(R.string.label_no_user_food_found_button_question)
        "ID_CREATE_FOODSTUFF_BUTTON_LAST_ITEM",
        "ID_CREATE_RECIPE_BUTTON_LAST_ITEM" -> res.getString(R.string.label_scrolled_to_the_bottom_question)
        else -> ""
    }

    /**
     * A null or empty query counts as a button press and any other query as a search; both use the
     * same origin name.
     */
    fun getEventOriginForLogging(query: String?): EventOrigin =
        if (query.isNullOrEmpty()) EventOrigin.button(ORIGIN_NAME) else EventOrigin.search(ORIGIN_NAME)

    private companion object {
        const val ORIGIN_NAME = "My food"
    }
}
