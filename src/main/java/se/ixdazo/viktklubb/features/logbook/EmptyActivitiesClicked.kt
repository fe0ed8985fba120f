/*
 * Holds the day's DateTime for a click on empty activities.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime

class EmptyActivitiesClicked(val dayDateTime: DateTime)
