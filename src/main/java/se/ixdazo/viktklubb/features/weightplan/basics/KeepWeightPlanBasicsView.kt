/*
 * Custom FrameLayout that inflates its own layout and fills three child views from a
 * KeepWeightPlanBasicsModel. Every constructor inflates the layout first, and update looks up the
 * child views on each call, so update works only after construction. UnitFormatter does the number
 * formatting and ContextResourcesProvider supplies string resources; Koin injects both lazily. The
 * nested bindings class offers a setData extension that ignores null data, so the values already
 * shown stay in place.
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
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter

class KeepWeightPlanBasicsView : FrameLayout, KoinComponent {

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
        View.inflate(context, R.layout.view_keep_weight_basics, this)
    }

    private val res : ContextResourcesProvider by inject()
    private val unitFormatter : UnitFormatter by inject()

    fun update(data: KeepWeightPlanBasicsModel) {
        // The warning delta always gets a leading plus: warningDelta 2 shows "+" followed by the
        // text unitFormatter.kg(2) returns.
        findViewById<UnderlinedHeadline3>(R.id.warningLabelAtKeepWeightPlanBasicsView).setText("+" + unitFormatter.kg(data.warningDelta))
        findViewById<UnderlinedHeadline2>(R.id.weightToHoldAtKeepWeightPlanBasicsView).setText(unitFormatter.kg(data.startWeight))
        // The BMI is formatted as a number first and then placed into the label_bmi_template
        // string.
        findViewById<TextView>(R.id.holdBmiAtKeepWeightPlanBasicsView).text = res.getString(R.string.label_bmi_template, unitFormatter.formatNumber(data.bmiToHold))
    }

    class KeepWeightPlanBasicsViewBindings {
        fun KeepWeightPlanBasicsView.setData(data : KeepWeightPlanBasicsModel?) {
            data?.let { update(it) }
        }
    }

}
