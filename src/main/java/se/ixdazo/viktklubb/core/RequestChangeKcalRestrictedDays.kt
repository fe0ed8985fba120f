/*
 * Holds the current list of weekdays, read-only, with no validation.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Weekday

class RequestChangeKcalRestrictedDays(val currentDays: List<Weekday>)
