/*
 * Data-less singleton; every reference points to the same instance.
 */
package se.ixdazo.viktklubb.core

object OpenWeightPlanOverview
