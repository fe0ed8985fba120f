/*
 * Object declaration with no state, so one instance exists per class loader.
 */
package se.ixdazo.viktklubb.core

object RequestFoodstuffsResultsRefresh
