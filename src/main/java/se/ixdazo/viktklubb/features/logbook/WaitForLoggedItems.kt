/*
 * Suspends the caller for two seconds without blocking its thread.
 */
package se.ixdazo.viktklubb.features.logbook

import kotlinx.coroutines.delay

suspend internal fun waitForLoggedItems() {
    delay(2000L)
}
