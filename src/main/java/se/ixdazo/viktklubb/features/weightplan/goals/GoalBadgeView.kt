/*
 * Badge that shows a goal either as a kilo number or as a percentage, with exactly one of its two
 * labels visible at a time. Every constructor inflates the layout into the badge itself, so the
 * lazily looked-up labels exist by their first use.
 */
package se.ixdazo.viktklubb.features.weightplan.goals

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import se.ixdazo.viktklubb.loggbok.R

class GoalBadgeView : FrameLayout {

    private val kgLabel by lazy { findViewById<TextView>(R.id.kgLabelAtGoalBadgeView) }
    private val percentLabel by lazy { findViewById<TextView>(R.id.percentLabelAtGoalBadgeView) }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.view_goal_badge, this)
    }

    data class Value(val value: Int, val percentage: Boolean)

    class GoalBadgeViewBindings {
        /**
         * A null value is ignored and leaves the current labels untouched; otherwise the
         * percentage flag picks which setter runs.
         */
        fun GoalBadgeView.setValue(value: Value?) {
            when {
                value == null -> return
                value.percentage -> setPercentValue(value.value)
                else -> setWeightValue(value.value)
            }
        }
    }

    fun setWeightValue(value: Int) {
        kgLabel.text = value.toString()
        kgLabel.visibility = VISIBLE
        percentLabel.visibility = GONE
    }

    @SuppressLint("SetTextI18n")
    fun setPercentValue(value: Int) {
        // A value of 25 is shown as "25%"; the percent sign is added here rather than taken from a
        // string resource.
        percentLabel.text = "${value}%"
        kgLabel.visibility = GONE
        percentLabel.visibility = VISIBLE
    }

}
