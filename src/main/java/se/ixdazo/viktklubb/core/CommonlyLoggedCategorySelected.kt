/*
 * Pairs a SectionCategory with the Date it applies to.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class CommonlyLoggedCategorySelected(
    val category: SectionCategory,
    val day: Date
)
