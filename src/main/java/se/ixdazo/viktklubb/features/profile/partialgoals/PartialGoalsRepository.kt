package se.ixdazo.viktklubb.features.profile.partialgoals

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import se.ixdazo.viktklubb.core.repository.ApiService

class PartialGoalsRepository(
    private val api: ApiService
) {

    /**
     * Loads the plan, its goals and the latest weight together. The current goal is the ongoing
     * one: the first goal not yet achieved, else the final goal.
     */
    suspend fun getData(): PartialGoalsModel = coroutineScope {
        val userProfile = async { api.getUserProfile() }
        val partialGoals = async { api.getPartialGoals() }
        val latestWeight = async { api.getLatestWeight() }
        val goals = partialGoals.await()
        PartialGoalsModel(
            goals = goals.goals,
            currentGoal = goals.getOngoingWeightGoal(),
            latestWeight = latestWeight.await(),
            userProfile = userProfile.await()
        )
    }
}
