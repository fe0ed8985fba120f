/*
 * Carries a category and day for a handpicked-browse click on fasting-day suggestions.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class FastingDaySuggestionBrowseHandpickedClicked(
    val category: SectionCategory,
    val day: Date
)
