/*
 * Holds a section category, day and origin; same shape as OpenFavouriteFood and OpenUserFood.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class OpenFrequentlyLogged(val category: SectionCategory, val day: Date, val origin: EventOrigin)
