/*
 * Returns the recipe tag category keys offered as filters, chosen by the build variant.
 */
package se.ixdazo.viktklubb.features.recipes

import se.ixdazo.viktklubb.core.variants.BuildVariants

object FiltersLocal {

    /**
     * Norway builds add THEME as a fifth key after the four shared ones. DIET comes first in both
     * lists.
     */
    fun getRecipeTagCategories(): List<String> {
        return if (BuildVariants.isNorway) listOf(
            "DIET",
            "MAIN_INGREDIENT",
            "MEAL",
            "TYPE_OF_DISH",
            "THEME"
        )
        else listOf(
            "DIET",
            "MAIN_INGREDIENT",
            "MEAL",
            "TYPE_OF_DISH"
        )
    }

}
