/*
 * Holds the weekday list given at construction, and as a plain class it compares by identity.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Weekday

class KcalRestrictedDaysChanged(val weekdays: List<Weekday>) {
}
