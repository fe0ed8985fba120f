/*
 * Holds a day and origin, without the section category OpenUserFood carries.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date

class OpenMenu(val day: Date, val origin: EventOrigin)
