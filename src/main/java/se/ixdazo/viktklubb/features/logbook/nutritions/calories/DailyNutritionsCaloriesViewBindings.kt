package se.ixdazo.viktklubb.features.logbook.nutritions.calories

/**
 * The binding component's holder for DailyNutritionsCaloriesView; the layouts bind no attributes of it.
 */
class DailyNutritionsCaloriesViewBindings
