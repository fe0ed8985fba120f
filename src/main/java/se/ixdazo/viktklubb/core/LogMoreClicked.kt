/*
 * Holds the day date and section category given at construction, and neither field has a default.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class LogMoreClicked(
    val dayDate: Date,
    val category: SectionCategory,
) {
}
