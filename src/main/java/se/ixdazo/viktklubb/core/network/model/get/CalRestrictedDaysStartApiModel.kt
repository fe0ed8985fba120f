/*
 * Pairs the calRestrictedDays strings with a start date; neither field is nullable.
 */
package se.ixdazo.viktklubb.core.network.model.get

import org.joda.time.DateTime

data class CalRestrictedDaysStartApiModel(
    val calRestrictedDays: List<String>,
    val startDate: DateTime
)
