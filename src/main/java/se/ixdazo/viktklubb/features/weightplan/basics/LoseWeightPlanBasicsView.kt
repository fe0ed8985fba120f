/*
 * Custom FrameLayout that inflates its own layout and shows a lose-weight plan's figures from a
 * LoseWeightPlanBasicsModel. Each constructor inflates the layout, and update finds the child
 * views on every call. It fills them with values formatted by the lazily injected UnitFormatter
 * and ContextResourcesProvider. The nested bindings class exposes a setData extension that skips
 * null data, so the last shown values stay.
 */
package se.ixdazo.viktklubb.features.weightplan.basics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline2
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline4
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter

class LoseWeightPlanBasicsView : FrameLayout, KoinComponent {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.view_lose_weight_basics, this)
    }

    private val unitFormatter : UnitFormatter by inject()
    private val res : ContextResourcesProvider by inject()

    fun update(data: LoseWeightPlanBasicsModel) {
        // Weight to lose is derived here, not stored: start 92.5 and target 80.0 pass 12.5 to kg.
        // If the target exceeds the start, the value is negative.
        findViewById<UnderlinedHeadline2>(R.id.weightToLoseAtLoseWeightPlanBasicsView).setText(unitFormatter.kg(data.startWeight - data.targetWeight))

        // Weights are formatted with one decimal here, while the BMI values below use
        // formatNumber's default precision.
        findViewById<UnderlinedHeadline4>(R.id.startWeightLabelAtLoseWeightPlanBasicsView).setText(unitFormatter.formatNumber(data.startWeight, 1))
        findViewById<TextView>(R.id.startBmiAtLoseWeightPlanBasicsView).text = res.getString(R.string.label_bmi_template, unitFormatter.formatNumber(data.startBmi))
        findViewById<UnderlinedHeadline4>(R.id.targetWeightLabelAtLoseWeightPlanBasicsView).setText(unitFormatter.formatNumber(data.targetWeight, 1))
        findViewById<TextView>(R.id.targetBmiAtLoseWeightPlanBasicsView).text = res.getString(R.string.label_bmi_template, unitFormatter.formatNumber(data.targetBmi))
    }

    class LoseWeightPlanBasicsViewBindings {
        fun LoseWeightPlanBasicsView.setData(data : LoseWeightPlanBasicsModel?) {
            data?.let { update(it) }
        }
    }
}
