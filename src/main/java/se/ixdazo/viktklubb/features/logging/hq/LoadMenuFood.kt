/*
 * Suspend extension that fetches menu food for a category on the view model's current day.
 */
package se.ixdazo.viktklubb.features.logging.hq

import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun LoggingHqViewModel.loadMenuFood(category: SectionCategory) =
    diary.getMenuFood(category, dayDate)
