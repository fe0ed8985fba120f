/*
 * Groups a day Date, a SectionCategory and the FoodItem list to copy; the list may be empty.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

class CopyMealClicked(val dayDate: Date, val category: SectionCategory, val items: List<FoodItem>)
