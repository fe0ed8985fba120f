/*
 * Bundles a foodstuff, a preselected issue type string and an EventOrigin, all read-only.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.Foodstuff

class StartReportFoodstuff(
    val foodstuff: Foodstuff,
    val preselectedIssueType: String,
    val origin: EventOrigin
)
