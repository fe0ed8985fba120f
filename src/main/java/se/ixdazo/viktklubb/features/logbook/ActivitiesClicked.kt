/*
 * Holds the day's DateTime for a click on its activities.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime

class ActivitiesClicked(val dayDateTime: DateTime)
