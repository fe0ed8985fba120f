/*
 * Pairs menu food items with a fasting-day flag, and adds a shortcut that tells whether any items
 * exist.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.model.FoodItem

data class MenuFoodItems(
    val items: List<FoodItem>,
    val fastingDay: Boolean,
) {
    val isNotEmpty
        get() = items.isNotEmpty()
}
