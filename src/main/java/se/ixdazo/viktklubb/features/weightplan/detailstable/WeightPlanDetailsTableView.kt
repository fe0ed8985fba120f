/*
 * Shows a weight plan's details as a table of labelled rows. A custom LinearLayout inflates the
 * table layout and creates its presenter. Callers pass a Data snapshot through update, or through
 * the bindings helper. The presenter then calls back into this view's setters to fill in the text
 * and to show or hide the optional rows.
 */
package se.ixdazo.viktklubb.features.weightplan.detailstable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import pl.aprilapps.switcher.Switcher
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanType

class WeightPlanDetailsTableView : LinearLayout, WeightPlanDetailsTableMvp.View {
    lateinit var presenter: WeightPlanDetailsTableMvp.Presenter
    /**
     * Each lazy lookup runs on first use and is then cached, so no label or row may be touched
     * before initialSetup has inflated the layout into this view.
     */
    private val dietTypeRow by lazy { findViewById<ViewGroup>(R.id.dietTypeRow) }
    private val fastDaysRow by lazy { findViewById<ViewGroup>(R.id.fastDaysRow) }
    private val paceRow by lazy { findViewById<ViewGroup>(R.id.paceRow) }
    private val dailyKcalLabel by lazy { findViewById<TextView>(R.id.dailyKcalLabel) }
    private val goalPaceLabel by lazy { findViewById<TextView>(R.id.goalPaceLabel) }
    private val userHeightLabel by lazy { findViewById<TextView>(R.id.userHeightLabel) }
    private val userWaistLabel by lazy { findViewById<TextView>(R.id.userWaistLabel) }
    private val dietTypeLabel by lazy { findViewById<TextView>(R.id.dietTypeLabel) }
    private val fastDaysLabel by lazy { findViewById<TextView>(R.id.fastDaysLabel) }
    private val programTypeLabel by lazy { findViewById<TextView>(R.id.programTypeLabel) }
    private val endDateLabelAtWeightPlanDetailsTable by lazy { findViewById<TextView>(R.id.endDateLabelAtWeightPlanDetailsTable) }
    private val endDateRowAtWeightPlanDetailsTable by lazy { findViewById<ViewGroup>(R.id.endDateRowAtWeightPlanDetailsTable) }

    lateinit var switcher: Switcher

    /**
     * Every constructor ends in initialSetup, so a view created from code or from XML always has
     * its children and presenter before any update.
     */
    constructor(context: Context) : super(context) {
        initialSetup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialSetup(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialSetup(context)
    }

    private fun initialSetup(context: Context) {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // which is why the findViewById lookups above find them.
        inflate(context, R.layout.view_weight_plan_details_table, this)
        // The presenter is built after inflation and is handed this view, so its callbacks can
        // reach the inflated rows straight away.
        presenter = WeightPlanDetailsTablePresenter(this)
    }

    /**
     * The presenter works out what to show from the Data and reports back through the overrides
     * below, rather than this view setting fields itself.
     */
    fun update(viewData: Data) = presenter.requestViewUpdate(viewData)

    /**
     * GONE rather than INVISIBLE removes the row from layout, so the rows below it move up instead
     * of leaving a gap.
     */
    override fun setDietTypeRowVisibility(visible: Boolean) {
        dietTypeRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFastDaysRowVisibility(visible: Boolean) {
        fastDaysRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEditPaceRowVisibility(visible: Boolean) {
        paceRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateKcalLabel(updated: CharSequence) {
        dailyKcalLabel.text = updated
    }

    override fun updateGoalPaceLabel(updated: CharSequence) {
        goalPaceLabel.text = updated
    }

    override fun updateUserHeightLabel(updated: CharSequence) {
        userHeightLabel.text = updated
    }

    override fun updateUserWaistLabel(updated: CharSequence) {
        userWaistLabel.text = updated
    }

    override fun updateWeightPlanDietTypeLabel(updated: CharSequence) {
        dietTypeLabel.text = updated
    }

    override fun updateFastingDaysLabel(updated: CharSequence) {
        fastDaysLabel.text = updated
    }

    override fun updateProgramTypeLabel(updated: CharSequence) {
        programTypeLabel.text = updated
    }

    /**
     * A null date hides the whole row; the old text stays in the label but is not visible.
     */
    override fun updateEndDateLabel(updated: String?) {
        if (updated != null) {
            endDateLabelAtWeightPlanDetailsTable.text = updated

            endDateRowAtWeightPlanDetailsTable.visibility = View.VISIBLE
        } else {
            endDateRowAtWeightPlanDetailsTable.visibility = View.GONE
        }
    }

    class WeightPlanDetailsTableBindings {
        fun setDetails(view: WeightPlanDetailsTableView, data: WeightPlanDetailsTableView.Data?) {
            // With null data the view keeps whatever it showed before instead of being cleared.
            if (data == null) return
            view.update(data)
        }
    }


    /**
     * Private fields can't be read from outside Data but still count in equals, hashCode and
     * toString; startWeight and allowedToUpdateStartWeight may be left out and then default to
     * null.
     */
    data class Data(
        val planType: WeightPlanType,
        val userHeightCm: Int,
        val userStartWaistCm: Int,
        val kcalRestrictedDays: List<Weekday>?,
        val recommendedKCalPerDay: Int,
        val pacePerWeek: Float,
        private val isAchieved: Boolean,
        private val isPreview: Boolean,
        val estimatedEndDate: Date?,
        private val startWeight: Float? = null,
        private val allowedToUpdateStartWeight: Boolean? = null
    )

}
