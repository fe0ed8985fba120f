/*
 * Holds one WeightPlanType, read-only, and is not a data class, so equality compares identity.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.WeightPlanType

class RestartWeightPlanWarningRequested(val planType: WeightPlanType)
