/*
 * Pairs a WeightPlanType with an EventOrigin, and both are fixed at construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.WeightPlanType

class RequestStartWeightChangesReview(
    val planType: WeightPlanType,
    val origin: EventOrigin
)
