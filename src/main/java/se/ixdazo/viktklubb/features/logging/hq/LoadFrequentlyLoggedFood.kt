/*
 * Suspend extension that returns the diary's frequently logged food items for one section
 * category.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LoggingHqViewModel.loadFrequentlyLoggedFood(
    category: SectionCategory,
) = diary.getFrequentlyLoggedFoodItems(category)
