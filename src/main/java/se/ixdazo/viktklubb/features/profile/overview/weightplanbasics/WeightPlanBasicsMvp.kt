/*
 * Defines the contracts of a weight plan summary split into view, presenter and repository. The
 * presenter sets up the view's weight labels and log-weight button, and sends a user profile and
 * latest weight through the repository's Single. It then pushes derived weights, BMI texts, a
 * colored difference and a last-logged text back to the view.
 */
package se.ixdazo.viktklubb.features.profile.overview.weightplanbasics

import io.reactivex.Single

import se.ixdazo.viktklubb.core.view.CountingTextView

import se.ixdazo.viktklubb.features.nutritions.macronutrient.WeightPlanBasicsModel
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight

interface WeightPlanBasicsMvp {
    interface View {
        fun setupLogWeightButton()
        fun setupStartWeightValueLabel(formatter: CountingTextView.ValueFormatter)
        fun setupTargetWeightValueLabel(formatter: CountingTextView.ValueFormatter)
        fun setupLatestWeightValueLabel(formatter: CountingTextView.ValueFormatter)
        fun showDifferenceWeightLabel()
        fun updateLoseWeightContent(latestWeight: Float, startWeight: Float, endWeight: Float)
        fun updateKeepWeightContent(latestWeight: Float, startWeight: Float, endWeight: Float)
        fun updateDifferenceWeightContent(deltaWeight: Float, color: Int)
        fun updateStartBmiLabel(text: String)
        fun updateLatestBmiLabel(text: String)
        fun updateTargetBmiLabel(text: String)
        fun updateLastLoggedWeightLabel(text: String)
        fun showLogWeightPopup(latestWeight: Weight, userProfile: UserProfile)
    }

    interface Presenter {
        fun setupView()
        fun loadData(userProfile: UserProfile, latestWeight: Weight)
        fun requestLogWeight()
        fun unsubscribeNetworkCalls()
    }

    interface Repository {
        /**
         * Emits the given profile and weight as one Data value to whoever subscribes.
         */
        fun loadData(userProfile: UserProfile, latestWeight: Weight): Single<WeightPlanBasicsModel.Data>
    }
}
