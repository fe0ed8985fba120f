/*
 * Marker classes for the event bus that carry no data, so subscribers act on the event type alone.
 */
package se.ixdazo.viktklubb.core.eventbus

interface Events {
    class Navigation {
        class FloatingMenuConnectedScrollStartedStrolling
        class FloatingMenuConnectedScrollMovedUpAStep
        class FloatingMenuConnectedScrollMovedDownAStep
        class FloatingMenuConnectedScrollScreenOpened
        class WeeklyInsightsShown
        class WeeklyInsightsHidden
    }
}
