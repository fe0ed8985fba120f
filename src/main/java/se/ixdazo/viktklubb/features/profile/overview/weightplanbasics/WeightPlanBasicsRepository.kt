/*
 * Supplies data without loading anything, wrapping the given profile and weight in a Single.
 */
package se.ixdazo.viktklubb.features.profile.overview.weightplanbasics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import se.ixdazo.viktklubb.features.nutritions.macronutrient.WeightPlanBasicsModel
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight

class WeightPlanBasicsRepository : WeightPlanBasicsMvp.Repository {

    override fun loadData(userProfile: UserProfile, latestWeight: Weight) =
            Single.just(
                WeightPlanBasicsModel.Data(
                    userProfile,
                    latestWeight
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
