package se.ixdazo.viktklubb.features.profile.partialgoals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight

/**
 * The goals timeline's data. It starts empty and is filled in place when the data is loaded, so
 * the activity can save and restore it.
 */
@Parcelize
class PartialGoalsModel(
    var goals: List<PartialGoals.Goal> = emptyList(),
    var currentGoal: PartialGoals.Goal? = null,
    var latestWeight: Weight? = null,
    var userProfile: UserProfile? = null
) : Parcelable
