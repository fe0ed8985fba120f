/*
 * Holds a section category, day and origin; same shape as OpenFrequentlyLogged and OpenUserFood.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class OpenFavouriteFood(val category: SectionCategory, val day: Date, val origin: EventOrigin)
