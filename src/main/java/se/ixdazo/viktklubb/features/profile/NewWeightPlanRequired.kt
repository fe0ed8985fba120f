package se.ixdazo.viktklubb.features.profile

/**
 * Sent when the profile answers 449: the user has no weight plan yet.
 */
class NewWeightPlanRequired
