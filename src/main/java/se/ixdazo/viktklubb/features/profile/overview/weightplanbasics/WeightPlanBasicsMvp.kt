package se.ixdazo.viktklubb.features.profile.overview.weightplanbasics

import io.reactivex.Single

import se.ixdazo.viktklubb.features.nutritions.macronutrient.WeightPlanBasicsModel
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight

interface WeightPlanBasicsMvp {
    interface Repository {
        /**
         * Emits one Data that pairs the given profile with the given latest weight.
         */
        fun loadData(userProfile: UserProfile, latestWeight: Weight): Single<WeightPlanBasicsModel.Data>
    }
}
