/*
 * Lists the only category strings that trackSwipeToCarouselPage accepts.
 */
package se.ixdazo.viktklubb.core.analytics.events

object LogbookCarouselEventCategory {
  fun all() = listOf("calories", "steps", "connect")
}
