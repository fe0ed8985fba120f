/*
 * Pairs a SectionCategory with a day Date, category first, both read-only.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class StartScanner(val category: SectionCategory, val dayDate: Date)
