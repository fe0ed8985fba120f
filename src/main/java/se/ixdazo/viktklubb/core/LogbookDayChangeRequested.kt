/*
 * Wraps one date; being a plain class, instances compare by identity.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Date

class LogbookDayChangeRequested(val dayDate: Date)
