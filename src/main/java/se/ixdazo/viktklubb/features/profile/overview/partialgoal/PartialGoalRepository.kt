/*
 * Builds, off the main thread, the line chart for a partial weight goal and delivers it on the
 * main thread. Each day from start to end date gets a float x index under a "yyyyMMdd" key, and
 * logged and expected weights are placed on those indexes. Weights on days outside the range are
 * dropped. The same day map later turns axis values back into date labels. The y bounds come from
 * rounding all placed weights, and the label count comes from the number of weeks spanned.
 */
package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.Weeks
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.ScreenUtils
import timber.log.Timber

class PartialGoalRepository() : PartialGoalMvp.Repository, KoinComponent {

    /**
     * Koin resolves this lazily; it supplies the context used for colors and dp conversion.
     */
    private val res: ContextResourcesProvider by inject()

    override fun loadData(latestWeight: Weight, partialGoals: PartialGoals, chartData: PartialGoalChartData): Single<PartialGoalData> =
            Single.fromCallable {
                val lengthInWeeks = chartData.lengthInWeeks

                // Create a map with keys for every day in the relevant range
                var lastLoggedWeight: Pair<Float, Float>? = null
                val loggedWeightYValues = linkedSetOf<Float>()

                // Insertion order matters: the n-th key maps to index n, and the x axis formatter
                // relies on this by looking up keys by position.
                val daysMap = linkedMapOf<String, Float>()
                var i = 0
                var day = chartData.startDate.dateTime
                // Comparing against the day after the end date includes the end date itself; a
                // Monday to Wednesday range gives the keys indexes 0, 1 and 2.
                while (day.isBefore(chartData.endDate.dateTime.plusDays(1))) {
                    daysMap[day.toParcelableDate().format("yyyyMMdd", false)] = i++.toFloat()
                    day = day.plusDays(1)
                }

                // Draw a faux line for every day, providing labels for the x axis
                val daysDataSet = buildDaysDataSet(daysMap.values.map { Entry(it, latestWeight.value) })

                // Map the logged weights to entries on the days axis
                val loggedWeights = chartData.weights
                // The index counts every logged weight, including out-of-range ones that become
                // null. So if the list's last weight falls outside the range, nothing is
                // highlighted, even when earlier weights are placed.
                val actualWeightsDataSet = buildWeightDataSet(loggedWeights.mapIndexed { index, weight ->
                    val xIndex = daysMap[weight.day.format("yyyyMMdd", false)] ?: return@mapIndexed null
                    val value = weight.value

                    if (index == loggedWeights.size - 1) {
                        lastLoggedWeight = Pair(xIndex, value)
                    }
                    // A set keeps each distinct value once; it only feeds the y-axis min and max.
                    loggedWeightYValues += value

                    Entry(xIndex, value)
                }.filterNotNull())

                // Map the expected weights to entries on the days axis
                val expectedWeights = chartData.expectedWeights
                val expectedWeightsTrend = expectedWeights.mapNotNull { weight ->
                    val xIndex = daysMap[weight.day.format("yyyyMMdd", false)] ?: return@mapNotNull null
                    val value = weight.value

                    // Expected values also widen the y range, so the trend line is not cut off.
                    loggedWeightYValues += value

                    Entry(xIndex, value)
                }
                val expectedWeightsDataSet = buildExpectedWeightDataSet(expectedWeightsTrend)

                val lineDataSets = mutableListOf(
                        daysDataSet,
                        actualWeightsDataSet,
                        expectedWeightsDataSet
                )

                // Highlight the last logged weight, if none return default value
                val highlightValue = if(lastLoggedWeight == null) {
                    // The list always holds the three sets built above, so this index is 1, the
                    // logged weights set.
                    val selectedLine = if (lineDataSets.isNotEmpty()) lineDataSets.indexOf(actualWeightsDataSet) else 0
                    Highlight(0f, 0f, selectedLine)
                } else {
                    val selectedLine = if (lineDataSets.isNotEmpty()) lineDataSets.indexOf(actualWeightsDataSet) else 0
                    val highlightDataSet = buildHighlightDataSet(lastLoggedWeight!!.first, lastLoggedWeight!!.second)
                    // The highlight set is appended after the index is taken, so it does not shift
                    // the logged weights set's position.
                    lineDataSets.add(highlightDataSet)
                    Highlight(lastLoggedWeight!!.first, lastLoggedWeight!!.second, selectedLine)
                }

                val data = LineData(lineDataSets.toList()).apply { setDrawValues(false) }

                // With no placed weights both bounds start from 0, and the max then becomes 1.
                // Values 79.4 and 81.3 give 79 to 82.
                val minYValue = floor((loggedWeightYValues.minByOrNull { it } ?: 0f).toDouble()).toFloat()
                val maxYValue = ceil((loggedWeightYValues.maxByOrNull { it } ?: 0f).toDouble()).toFloat().let { roundedMax ->
                    // Makes sure there's alway at least one label on the y-axis
                    if (roundedMax == (loggedWeightYValues.maxByOrNull { it } ?: 0f)) roundedMax + 1 else roundedMax
                }

                PartialGoalData(
                        partialGoals,
                        latestWeight,
                        data,
                        highlightValue,
                        getXAxisValueFormatter(daysMap, lengthInWeeks),
                        getNumberOfXAxisLabels(chartData.startDate.dateTime, chartData.endDate.dateTime),
                        minYValue,
                        maxYValue
                )
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    private fun getXAxisValueFormatter(daysMap: LinkedHashMap<String, Float>, chartLengthInWeeks: Int) = object : ValueFormatter() {
        override fun getFormattedValue(value: Float) =
                try {
                    // The float value is truncated to a key position. A value past the last day
                    // throws, and the catch below returns an empty label instead.
                    daysMap.keys.toList()[value.toInt()]
                            .let { Date.parse(it, "yyyyMMdd") }
                            .format(if (chartLengthInWeeks > 12) "MMM" else "d MMM")
                } catch (t: Throwable) {
                    Timber.tag(PartialGoalPresenter::class.java.simpleName).i("couldnt format x axis for value: $value")
                    ""
                }
    }

    //region Datasets
    private fun buildDaysDataSet(days: List<Entry>) =
            LineDataSet(days, "").apply {
                // The line is transparent, zero width and not highlightable, so it only stretches
                // the x axis over every day. Its entries sit at the latest weight.
                color = ContextCompat.getColor(res.context, android.R.color.transparent)
                lineWidth = 0f
                isHighlightEnabled = false
                setDrawCircles(false)
                setDrawValues(false)
                setDrawCircles(false)
            }

    private fun buildWeightDataSet(values: List<Entry>) =
            LineDataSet(values, "Weights").apply {
                color = ContextCompat.getColor(res.context, R.color.chart_bar_default)
                lineWidth = 2f
                // The highlight lines are invisible; the separate highlight set's circle marks the
                // point instead.
                highLightColor = ContextCompat.getColor(res.context, android.R.color.transparent)
                isHighlightEnabled = true
                setCircleColor(ContextCompat.getColor(res.context, R.color.chart_bar_default))
            }

    private fun buildExpectedWeightDataSet(values: List<Entry>) =
            LineDataSet(values, "Expected weight loss").apply {
                color = ContextCompat.getColor(res.context, R.color.chart_bar_secondary)
                lineWidth = 2f
                isHighlightEnabled = false
                setDrawValues(false)
                setDrawCircles(false)
            }

    private fun buildHighlightDataSet(xValue: Float, yValue: Float) =
            LineDataSet(mutableListOf(Entry(xValue, yValue)), "Highlight").apply {
                setCircleColor(ContextCompat.getColor(res.context, R.color.chart_bar_default))
                setDrawValues(false)
                // A 2 dp radius is converted to pixels for the current screen.
                circleRadius = ScreenUtils.dpToPx(res.context, 2).toFloat()
            }
    //endregion

    private fun getNumberOfXAxisLabels(startTime: DateTime, endTime: DateTime): Int {
        // Joda counts only whole weeks, so a span of 13 days gives 1 and maps to 3 labels.
        val weeks = Weeks.weeksBetween(startTime, endTime).weeks
        return when (weeks) {
            0 -> 2
            in 1..4 -> 3
            in 5..12 -> 4
            else -> {
                // Months has a floor of 2, so the smallest result here is 3. Nine months gives 1 +
                // 4 = 5 labels, three months gives 4, and twenty months is capped at 7.
                val months = max(2, Months.monthsBetween(startTime, endTime).months)
                min(1 + if (months > 5) (months / 2f).toInt() else months, 7)
            }
        }
    }

    companion object

}
