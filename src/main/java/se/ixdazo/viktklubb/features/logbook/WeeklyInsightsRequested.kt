/*
 * Carries the WeeklyInsightsModel to show when weekly insights are requested.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsModel

class WeeklyInsightsRequested(val model: WeeklyInsightsModel)
