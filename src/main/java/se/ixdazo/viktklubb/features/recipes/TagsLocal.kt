/*
 * Returns tag category keys by build variant, in an order that differs from FiltersLocal.
 */
package se.ixdazo.viktklubb.features.recipes

import se.ixdazo.viktklubb.core.variants.BuildVariants

object TagsLocal {

    fun getCategories() : List<String> {
        // Only Norway builds include THEME, as the last entry.
        return if (BuildVariants.isNorway) listOf("MEAL", "MAIN_INGREDIENT" ,"TYPE_OF_DISH", "DIET", "THEME")
        else listOf("MEAL", "MAIN_INGREDIENT" ,"TYPE_OF_DISH", "DIET")
    }

}
