/*
 * Carries a category, day and origin for a create-foodstuff click; category and day default to the
 * current time of day and today, evaluated at construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class CreateFoodstuffClicked(
    val category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
    val dayDate: Date = Date.now(),
    val origin: EventOrigin
)
