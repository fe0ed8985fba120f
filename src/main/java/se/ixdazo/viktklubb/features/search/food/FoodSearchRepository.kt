/*
 * Maps a create-food label id to its localized prompt and returns an empty string for any other
 * id. Also supplies the create-button icon from resources.
 */
package se.ixdazo.viktklubb.features.search.food

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

@ExperimentalUnsignedTypes
class FoodSearchRepository(
        private val res: ContextResourcesProvider) {

    /**
     * Ids are matched exactly, so an unknown or misspelled id yields an empty label rather than an
     * error.
     */
    fun getCreateFoodLabelText(id: String) = when (id) {
        "ID_CREATE_FOOD_INITIAL" -> res.getString(R.string.label_create_food_button_question)
        "ID_CREATE_FOOD_NO_RESULTS" -> res.getString(R.string.label_no_user_food_found_button_question)
        "ID_CREATE_FOOD_LAST_ITEM" -> res.getString(R.string.label_scrolled_to_the_bottom_question)
        else -> ""
    }

    fun getCreateButtonIcon() = res.getDrawable(R.drawable.ic_create_black_14dp)

}
