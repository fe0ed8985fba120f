/*
 * Stores the current weekly pace as a Float; the constructor accepts any value.
 */
package se.ixdazo.viktklubb.core

class RequestChangeGoalPace(val currentPacePerWeek: Float)
