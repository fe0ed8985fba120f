/*
 * Turns a WeightPlanDetailsTableView.Data snapshot into display text and row visibility for the
 * details table view. Each requestViewUpdate call rereads the whole snapshot and formats values
 * through the injected UnitFormatter and resource provider. It then pushes every label and row
 * flag in one pass, so repeated calls need no particular order. The Sweden build flag decides
 * whether the diet-type and fasting-day rows appear.
 */
package se.ixdazo.viktklubb.features.weightplan.detailstable

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType
import se.ixdazo.viktklubb.utils.UnitFormatter

class WeightPlanDetailsTablePresenter(
    private val view: WeightPlanDetailsTableMvp.View
) : AbstractPresenter(), KoinComponent, WeightPlanDetailsTableMvp.Presenter {

    private val res: ContextResourcesProvider by inject()
    private val uf: UnitFormatter by inject()

    /**
     * Overwritten from the snapshot on every update, so both hold only the last values received.
     */
    private var recommendedKCalPerDay: Int? = null
    private var kcalRestrictedDays: List<Weekday>? = null

    override fun requestViewUpdate(weightPlanDetailsTableData: WeightPlanDetailsTableView.Data) {
        recommendedKCalPerDay = weightPlanDetailsTableData.recommendedKCalPerDay
        kcalRestrictedDays = weightPlanDetailsTableData.kcalRestrictedDays

        // Any plan type other than LOSE_WEIGHT is shown with the keep-weight title and no pace
        // row.
        val isLossPlan = weightPlanDetailsTableData.planType == WeightPlanType.LOSE_WEIGHT
        val hasRestrictedDays = !kcalRestrictedDays.isNullOrEmpty()

        when (isLossPlan) {
            false -> {
                view.setEditPaceRowVisibility(false)
                view.updateProgramTypeLabel(res.getText(R.string.label_plan_title_keep_weight))
            }

            true -> {
                view.setEditPaceRowVisibility(true)
                view.updateProgramTypeLabel(res.getText(R.string.label_plan_title_lose_weight))
            }
        }

        view.updateKcalLabel(uf.kcal(weightPlanDetailsTableData.recommendedKCalPerDay))

        view.updateGoalPaceLabel(
            res.getString(
                R.string.label_kilos_per_week_template,
                uf.formatNumber(weightPlanDetailsTableData.pacePerWeek, 2)
            )
        )

        view.updateUserHeightLabel(uf.cm(weightPlanDetailsTableData.userHeightCm))
        view.updateUserWaistLabel(uf.cm(weightPlanDetailsTableData.userStartWaistCm, 1))
        view.updateWeightPlanDietTypeLabel(
            when (hasRestrictedDays) {
                true -> res.getText(R.string.generic_diet_52)
                false -> res.getText(R.string.label_diet_normal)
            }
        )
        // The diet row follows only the Sweden flag, though its label is set above either way.
        view.setDietTypeRowVisibility(BuildVariants.isSweden)
        // Fasting days appear only for a Sweden build with at least one restricted day; otherwise
        // the row is hidden.
        when (hasRestrictedDays && BuildVariants.isSweden && weightPlanDetailsTableData.kcalRestrictedDays != null) {
            true -> {
                view.setFastDaysRowVisibility(true)
                view.updateFastingDaysLabel(
                    weightPlanDetailsTableData.kcalRestrictedDays?.foldIndexed(StringBuilder("")) { index, acc, curr ->
                        if (index > 0) acc.append(", ")
                        acc.append(res.getLocalizedWeekday(curr))
                    }?.toString()?.lowercase(Locale.getDefault()) ?: ""
                )
            }
            false -> view.setFastDaysRowVisibility(false)
        }

        // A null end date reaches the view as null rather than as an empty string.
        view.updateEndDateLabel(weightPlanDetailsTableData.estimatedEndDate?.format("d MMM yyyy"))

    }


}
