/*
 * Builds the line-chart data for a keep-weight plan off the main thread and emits it on the main
 * thread as one KeepWeightPlanData. Every calendar day from the start date to the end date gets an
 * x index in an ordered map. Weights are plotted on those indices, and a warning line spans the
 * whole range. The same map feeds the x-axis formatter, which turns indices back into dates. The y
 * bounds are chosen to keep both the weights and the warning line strictly inside the axis.
 */
package se.ixdazo.viktklubb.features.profile.overview.keepweightplan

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
import se.ixdazo.viktklubb.features.profile.overview.partialgoal.PartialGoalPresenter
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.WeightPlanChartData
import se.ixdazo.viktklubb.utils.ScreenUtils

import timber.log.Timber

class KeepWeightPlanRepository: KeepWeightPlanMvp.Repository, KoinComponent {
    private val res: ContextResourcesProvider by inject()

    override fun loadData(daysDataSetYValue: Float,
                          warningWeightInKg: Float,
                          weightPlanChartData: WeightPlanChartData): Single<KeepWeightPlanData> {
        // The callable runs on an io thread, and subscribers receive the result on the Android
        // main thread.
        return Single.fromCallable {
            val chartLengthInWeeks = weightPlanChartData.lengthInWeeks
            // we need an ordered data set with unique x values, so we can create a map of date strings -> an index
            val dates = LinkedHashMap<String, Float>()
            val weights = LinkedHashSet<Float>()
            var day = weightPlanChartData.startDate.dateTime
            var i = 0
            // Comparing against the end plus one day makes the end date inclusive: a start and end
            // two days apart yield three keys at x 0, 1 and 2. If the end is before the start, the
            // map stays empty.
            while (day.isBefore(weightPlanChartData.endDate.dateTime.plusDays(1))) {
                dates[day.toParcelableDate().format("yyyyMMdd", false)] = i++.toFloat()
                day = day.plusDays(1)
            }

            // One invisible point per day at a fixed y keeps the x range covering every day, even
            // days without a weight.
            val entries = dates.values.map { Entry(it, daysDataSetYValue) }
            val daysDataSet = buildDaysDataSet(entries)

            var highlightWeight: Pair<Float, Float>? = null
            // A weight whose day has no key in the map is dropped. Only the last list element can
            // become the highlight, and only if its day is in range.
            val weightDataSet = buildWeightDataSet(weightPlanChartData.weights.mapIndexedNotNull { index, weight ->
                val xValue = dates[weight.day.format("yyyyMMdd", false)]
                xValue?.let { xFloat ->
                    val yValue = weight.value
                    if (index == weightPlanChartData.weights.size -1) {
                        highlightWeight = Pair(xFloat, yValue)
                    }
                    weights.add(yValue)
                    Entry(xFloat, yValue)
                }
            })

            // The warning line needs just two points, the first and the last day index.
            val safeZoneLines = arrayOf(0F, (entries.size -1).toFloat()).map { Entry(it, warningWeightInKg) }
            val safeZoneDataSet = buildWarningLineDataSet(safeZoneLines)
            val dataSets = mutableListOf(daysDataSet, weightDataSet, safeZoneDataSet)

            // When there is a highlight, its one-point set is appended after the first three. That
            // keeps the weight set at index 1, so the Highlight points at the right set either
            // way.
            val highlight = if (highlightWeight == null) {
                Highlight(0f, 0f, dataSets.indexOf(weightDataSet))
            } else {
                dataSets.add(buildHighlightDataSet(highlightWeight!!.first, highlightWeight!!.second))
                Highlight(highlightWeight!!.first, highlightWeight!!.second, dataSets.indexOf(weightDataSet))
            }

            val data = LineData(dataSets.toList())
            data.setDrawValues(false)

            // The bounds are taken over distinct weight values; with no weights both are 0.
            val min = weights.minOrNull() ?: 0f
            val max = weights.maxOrNull() ?: 0f

            // The result is strictly below both the lowest weight and the warning weight. Example:
            // min 70.4 gives 70, min 70 gives 69, and with a warning of 68 that 69 is replaced by
            // floor(67) = 67.
            var highestRounded = floor(min)
            if (min == highestRounded) {
                highestRounded -= 1
            }
            if (highestRounded >= warningWeightInKg) {
                highestRounded = floor(warningWeightInKg -1)
            }
            // The result is strictly above both the highest weight and the warning weight.
            // Example: max 74.2 gives 75, max 75 gives 76, and with a warning of 80 that 76 is
            // replaced by ceil(81) = 81.
            var lowestRounded = ceil(max)
            if (max == lowestRounded) {
                lowestRounded += 1
            }
            if (lowestRounded <= warningWeightInKg) {
                lowestRounded = ceil(warningWeightInKg +1)
            }

            KeepWeightPlanData(
                data,
                highlight,
                getXAxisValueFormatter(dates, chartLengthInWeeks),
                getNumberOfXAxisLabels(weightPlanChartData.startDate.dateTime, weightPlanChartData.endDate.dateTime),
                highestRounded,
                lowestRounded)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps an axis value to a date by truncating it to an index into the map's ordered keys.
     * Charts longer than 12 weeks show the month only, otherwise day and month.
     */
    private fun getXAxisValueFormatter(axisValuesToDates: LinkedHashMap<String, Float>,
                                       chartLengthInWeeks: Int): ValueFormatter {
        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                try {
                    // The key list is rebuilt on every call. A negative or too-large index throws
                    // and falls into the catch.
                    val key = axisValuesToDates.keys.toList()[value.toInt()]
                    return Date.parse(key, "yyyyMMdd").format(
                        if (chartLengthInWeeks > 12) "MMM" else "d MMM"
                    )
                } catch (t: Throwable) {
                    Timber.tag(KeepWeightPlanRepository::class.java.simpleName).i("couldnt format x axis for value: $value")
                    // Any failure yields an empty label instead of propagating into chart drawing.
                    return ""
                }
            }
        }
    }

    /**
     * The days set is fully invisible: transparent, zero width, no circles, no values and not
     * highlightable. It only shapes the x range.
     */
    private fun buildDaysDataSet(entries: List<Entry>): LineDataSet {
        val daysDataSet = LineDataSet(entries, "")
        daysDataSet.color = ContextCompat.getColor(res.context, android.R.color.transparent);
        daysDataSet.lineWidth = 0f
        daysDataSet.isHighlightEnabled = false
        daysDataSet.setDrawCircles(false)
        daysDataSet.setDrawValues(false)
        daysDataSet.setDrawCircles(false)
        return daysDataSet
    }

    private fun buildWeightDataSet(entries: List<Entry>): LineDataSet {
        val weights = LineDataSet(entries, "Weights")
        weights.color = ContextCompat.getColor(res.context,R.color.chart_bar_default);
        weights.lineWidth = 2f
        // Highlighting stays enabled so the Highlight built in loadData can target this set, but
        // its indicator lines are drawn transparent.
        weights.setHighLightColor(ContextCompat.getColor(res.context,android.R.color.transparent));
        weights.isHighlightEnabled = true
        weights.setCircleColor(ContextCompat.getColor(res.context,R.color.chart_bar_default));
        return weights
    }

    /**
     * A single point at the highlighted weight, drawn as a circle with a 2 dp radius.
     */
    private fun buildHighlightDataSet(highlightX: Float, highlightY: Float): LineDataSet {
        val entries = mutableListOf(Entry(highlightX, highlightY))
        val lineDataSet = LineDataSet(entries, "Highlight")
        lineDataSet.setCircleColor(ContextCompat.getColor(res.context,R.color.chart_bar_default));
        lineDataSet.setDrawValues(false)
        lineDataSet.circleRadius = ScreenUtils.dpToPx(res.context, 2).toFloat()
        return lineDataSet
    }

    private fun buildWarningLineDataSet(safeZoneLines: List<Entry>): LineDataSet {
        val dataSet = LineDataSet(safeZoneLines, "Warning line")
        dataSet.color = ContextCompat.getColor(res.context, R.color.core_black)
        dataSet.lineWidth = 2f
        dataSet.isHighlightEnabled = false
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        return dataSet
    }

    private fun getNumberOfXAxisLabels(start: DateTime,
                                       end: DateTime) : Int {
        // Longer charts get more labels, capped at 7
        val weekCount = Weeks.weeksBetween(start, end).weeks

        // Example: 0 whole weeks gives 2 labels, 3 weeks gives 3, and 10 weeks gives 4. About 4
        // months gives 4 + 1 = 5. Spans over 5 months are halved, so 10 months gives 6 and 24
        // months is capped at 7. An end before the start falls to the last branch, where the month
        // count is raised to 2, giving 3.
        return when (weekCount) {
            0 -> 2
            in 1..4 -> 3
            in 5..12 -> 4
            else -> {
                val monthCount = max(2, Months.monthsBetween(start, end).months)
                min((if (monthCount > 5) (monthCount / 2f).toInt() else monthCount) + 1, 7)
            }
        }
    }

    companion object
}
