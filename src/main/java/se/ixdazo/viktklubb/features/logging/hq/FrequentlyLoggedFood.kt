/*
 * Pairs a list of food items with the isMore flag; being a data class, equality compares both.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.model.FoodItem

data class FrequentlyLoggedFood(
    val foodItems: List<FoodItem>,
    val isMore: Boolean,
)
