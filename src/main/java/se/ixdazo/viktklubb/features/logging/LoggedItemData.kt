/*
 * Groups a FoodItem with a SectionCategory and a Joda DateTime day as one value with data-class
 * equality.
 */
package se.ixdazo.viktklubb.features.logging

import androidx.annotation.Keep

import org.joda.time.DateTime

import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

@Keep
data class LoggedItemData(
    val loggedItem: FoodItem,
    val category: SectionCategory,
    val day: DateTime
)
