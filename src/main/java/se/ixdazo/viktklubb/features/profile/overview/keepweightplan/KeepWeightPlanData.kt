/*
 * Holds the result of one chart load: the line data, the point to highlight, the x-axis formatter
 * and label count, and the raw y bounds that the presenter rounds outward.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight

data class KeepWeightPlanData(val chartLineData: LineData,
                              val highlight: Highlight,
                              val xAxisFormatter: ValueFormatter,
                              val xAxisLabelsCount: Int,
                              val lowestY: Float,
                              val highestY: Float)
