/*
 * Holds one EventOrigin, set at construction, with no further logic.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin

class ShowShoppingList(val origin: EventOrigin)
