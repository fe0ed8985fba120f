/*
 * Holds a progress value plus the start-weight, description and target-weight label texts for goal
 * completion.
 */
package se.ixdazo.viktklubb.features.goal.completion

data class GoalCompletionProgressLabels(val progress: Float,
                                        val startWeightLabel: String,
                                        val progressDescription: String,
                                        val targetWeightLabel: String)
