/*
 * Draws three vertical bars for calories eaten this week, last week and over, each sized as a
 * fraction of the inner layout's height. The layout is inflated once in init. bind then copies the
 * current constraints of the inner ConstraintLayout, rewrites the three percent heights and
 * applies them back, so it can be called again with new values.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import se.ixdazo.viktklubb.loggbok.R

class DayCaloriesView : ConstraintLayout {

    private val constraintLayoutAtDayCaloriesView by lazy { findViewById<ConstraintLayout>(R.id.constraintLayoutAtDayCaloriesView) }

    private var height = 0.0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflateAndBind()
    }

    private fun inflateAndBind() {
        inflate(context, R.layout.view_day_calories, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stores the size from the incoming height spec, which is not necessarily the final
        // measured height.
        height = View.MeasureSpec.getSize(heightMeasureSpec).toDouble()
    }

    /**
     * Each value is a fraction of the parent height; for example, 0.5F makes a bar half as tall.
     */
    fun bind(caloriesEatenThisWeek: Float, caloriesEatenLastWeek: Float, overCaloriesEaten: Float) {
        ConstraintSet().apply {
            clone(constraintLayoutAtDayCaloriesView)
            constrainPercentHeight(R.id.thisWeekKcalBarAtDayCaloriesView, processConstraintPercent(caloriesEatenThisWeek))
            constrainPercentHeight(R.id.lastWeekKcalBarAtDayCaloriesView, processConstraintPercent(caloriesEatenLastWeek))
            constrainPercentHeight(R.id.overKcalBarAtDayCaloriesView, processConstraintPercent(overCaloriesEaten))
            applyTo(constraintLayoutAtDayCaloriesView)
        }
    }

    //Percentage views with 0 really will be 0, so we need 0.001 so that we see it.
    private fun processConstraintPercent(value: Float): Float {
        // Negative values are raised the same way as zero, so -5F also gives 0.001F.
        return if (value > 0) value else 0.001F
    }
}
