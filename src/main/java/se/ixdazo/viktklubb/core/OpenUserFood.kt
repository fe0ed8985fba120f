/*
 * Holds a section category, day and origin; same shape as OpenFavouriteFood and
 * OpenFrequentlyLogged.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class OpenUserFood(val category: SectionCategory, val day: Date, val origin: EventOrigin)
