package se.ixdazo.viktklubb.features.logbook.nutritions.mass

/**
 * The binding component's holder for DailyNutritionsMassView; the layouts bind no attributes of it.
 */
class DailyNutritionsMassViewBindings
