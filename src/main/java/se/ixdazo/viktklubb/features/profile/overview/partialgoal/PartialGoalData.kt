/*
 * Immutable result of one repository load for the partial-goal card: goals and latest weight, plus
 * prepared chart lines, highlight, x-axis formatter, label count and y-range.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight

data class PartialGoalData(
    val partialGoals: PartialGoals,
    val latestWeight: Weight,
    val chartLineData: LineData,
    val highlight: Highlight,
    val xAxisFormatter: ValueFormatter,
    val xAxisLabelsCount: Int,
    val lowestY: Float,
    val highestY: Float
)
