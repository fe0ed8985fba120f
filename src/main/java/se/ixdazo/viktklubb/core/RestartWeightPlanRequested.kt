/*
 * Stateless singleton object, so every reference refers to one instance.
 */
package se.ixdazo.viktklubb.core

object RestartWeightPlanRequested
