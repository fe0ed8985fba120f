/*
 * Turns a user profile and latest weight into what the weight plan summary shows. setupView gives
 * the three weight labels one shared formatter. loadData routes its arguments through the
 * repository, stores the emitted values in the shared model, then computes the change, BMIs and a
 * last-logged text for the view. requestLogWeight reads those stored values, so it relies on an
 * earlier successful load.
 */
package se.ixdazo.viktklubb.features.profile.overview.weightplanbasics

import org.joda.time.DateTime
import org.joda.time.Days
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.features.nutritions.macronutrient.WeightPlanBasicsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.NumberFormatter
import se.ixdazo.viktklubb.utils.ProgramUtils

import timber.log.Timber

class WeightPlanBasicsPresenter(
    val view: WeightPlanBasicsMvp.View,
    private val repository: WeightPlanBasicsMvp.Repository,
    val model: WeightPlanBasicsModel,
) : AbstractPresenter(), WeightPlanBasicsMvp.Presenter, KoinComponent {
    /**
     * Injected through Koin; supplies label colors and strings.
     */
    private val res: ContextResourcesProvider by inject()
    private val nf = NumberFormatter()

    override fun setupView() {
        val valueFormatter = object : CountingTextView.ValueFormatter {
            override fun formatValue(number: Float): String {
                return nf.formatNumber(number, 1 , 1)
            }
        }

        view.setupStartWeightValueLabel(valueFormatter)
        view.setupTargetWeightValueLabel(valueFormatter)
        view.setupLatestWeightValueLabel(valueFormatter)
        view.setupLogWeightButton()
    }

    override fun loadData(userProfile: UserProfile, latestWeight: Weight) {
        // The subscription is passed to the base presenter's registerNetworkCallSubscription so it
        // is tracked with its other network calls.
        repository.loadData(userProfile, latestWeight).subscribe({ data ->
            model.userProfile = data.userProfile
            model.latestWeight = data.latestWeight

            val startWeightKg = data.userProfile.weightPlan.startWeightKg
            // Holds the latest logged weight value, which feeds the difference and the latest BMI.
            val targetWeightKg = data.latestWeight.value
            val desiredWeightKg = data.userProfile.weightPlan.desiredWeightKg
            val thresholdKg = data.userProfile.weightPlan.keepWeightMaxDeltaKg

            // Change since the start: start 80 kg and latest 78 kg give -2.
            val differenceWeight = targetWeightKg - startWeightKg

            val startBMI = ProgramUtils.calculateBMI(startWeightKg, model.userProfile.userData.heightCm)
            val targetBMI = ProgramUtils.calculateBMI(targetWeightKg, model.userProfile.userData.heightCm)

            if (data.userProfile.weightPlan.isLoseWeight) {
                // Only a loss gets the positive accent, so -2 is highlighted while 0 or a gain
                // stays primary.
                val color = if (differenceWeight >= 0) res.getColor(R.color.text_primary) else res.getColor(R.color.accent_feedback_positive)
                view.updateDifferenceWeightContent(differenceWeight, color)
                view.updateLoseWeightContent(targetWeightKg, startWeightKg, desiredWeightKg)

                val desiredBMI = ProgramUtils.calculateBMI(desiredWeightKg, model.userProfile.userData.heightCm)
                view.updateTargetBmiLabel("${res.getString(R.string.generic_bmi)} ${nf.formatNumber(desiredBMI, 1)}")
            } else if (data.userProfile.weightPlan.isKeepWeight) {
                // Upper bound of the keep range: desired 70 plus delta 2 gives 72, shown as the
                // end weight and used for the target BMI.
                val maxWeightKg = data.userProfile.weightPlan.desiredWeightKg + data.userProfile.weightPlan.keepWeightMaxDeltaKg
                view.showDifferenceWeightLabel()
                // Compares the change since the start with the delta: start 70, latest 73 gives 3
                // > 2, so the negative accent is used.
                val color = if (differenceWeight > thresholdKg) res.getColor(R.color.accent_feedback_negative) else res.getColor(R.color.text_primary)
                view.updateDifferenceWeightContent(differenceWeight, color)
                view.updateKeepWeightContent(targetWeightKg, startWeightKg, maxWeightKg)

                val desiredBMI = ProgramUtils.calculateBMI(maxWeightKg, model.userProfile.userData.heightCm)
                view.updateTargetBmiLabel("${res.getString(R.string.generic_bmi)} ${nf.formatNumber(desiredBMI, 1)}")

            }
            // Set for every plan; if neither branch matched, only these and the last-logged label
            // change.
            view.updateStartBmiLabel("${res.getString(R.string.generic_bmi)} ${nf.formatNumber(startBMI, 1)}")
            view.updateLatestBmiLabel("${res.getString(R.string.generic_bmi)} ${nf.formatNumber(targetBMI, 1)}")

            // Last registered
            val days = Days.daysBetween(data.latestWeight.dayDateTime, DateTime.now()).days
            val dayLabel: String = if (days == 0) {
                res.getString(R.string.label_last_registered_today)
            } else if (days == 1) {
                res.getString(R.string.label_last_registered_yesterday)
            } else {
                res.getString(R.string.label_last_registered_days_ago_template, days.toString())
            }

            view.updateLastLoggedWeightLabel(dayLabel)
        }, { t ->
            Timber.e(t)
            // Failures are only logged; the view keeps its content.
            t.printStackTrace()
        }).also { registerNetworkCallSubscription(it) }
    }

    override fun requestLogWeight() {
        view.showLogWeightPopup(model.latestWeight, model.userProfile)
    }

}
