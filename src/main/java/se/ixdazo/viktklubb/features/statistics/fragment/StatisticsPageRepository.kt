/*
 * Builds the data for a statistics page that shows a weight chart and a waist chart. getData runs
 * five requests together: a weight plan, the latest weight, the latest waist, and the weight and
 * waist histories since the start of the period. When all five succeed, it turns each history into
 * a day-to-index map. That map is shared by the chart entries and the x-axis label formatter, so a
 * date and its x position stay linked. Requests subscribe on the io scheduler and results arrive
 * on the Android main thread.
 */
package se.ixdazo.viktklubb.features.statistics.fragment

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.oblera.account.webflows.client.RetrofitClient

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.coroutines.rx2.rxSingle

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.extensions.makeApiCall
import se.ixdazo.viktklubb.core.extensions.retryWithDelay
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.extensions.toPathDate
import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.repository.ApiModelConverter
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.BodyMeasurement
import se.ixdazo.viktklubb.model.LegacyWeightPlan
import se.ixdazo.viktklubb.model.Waist
import se.ixdazo.viktklubb.model.WaistHistory
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.model.WeightHistory
import se.ixdazo.viktklubb.utils.date.PathDate

/**
 * Turns API and repository data into a StatisticsPageModel holding the line data, axis formatters
 * and titles for both charts.
 */
class StatisticsPageRepository(
    internal val modelConverter: ApiModelConverter,
    private val apiClient: RetrofitClient<ShipApi>,
    internal val tracking: Tracking,
    private val bodyMeasurementRepository: BodyMeasurementRepository,
    private val resources: ContextResourcesProvider,
    private val units: UnitsProvider
) {

    /**
     * Keys of the days map are printed with this pattern, and DAY_FORMATTER parses them back, so
     * the two patterns must stay identical.
     */
    private val KEY_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd")
    private val SAME_YEAR_FORMAT = DateTimeFormat.forPattern("dd MMMM")
    private val DIFFERENT_YEAR_FORMAT = DateTimeFormat.forPattern("d MMM yyyy")
    private val DAY_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd")
    private val X_AXIS_DATE_FORMAT = DateTimeFormat.forPattern("d MMM")
    private val X_AXIS_YEAR_DATE_FORMAT = DateTimeFormat.forPattern("MMM yyyy")
    /**
     * The four network Singles pass these values to retryWithDelay: a count of 1 and a delay of
     * 1000 ms.
     */
    private val ERROR_RETRY_COUNT = 1
    private val ERROR_RETRY_DELAY_MILLIS = 1000

    /**
     * The period ends now and starts the same number of months earlier, at the same time of day.
     * For example, 3 months from 15 May gives 15 February. Both dates are computed once and shared
     * by the history requests, the day maps and the titles.
     */
    fun getData(chartPeriodInMonths: Int): Single<StatisticsPageModel> {
        val endDate: DateTime = DateTime.now()
        val startDate: DateTime = endDate.minusMonths(chartPeriodInMonths)
        // The getter builds a fresh Single, and so a fresh request, on each access.
        val legacyWeightPlanSingle = legacyWeightPlanSingle
        var latestWeightSingle = getLatestWeightSingle(endDate)
        var latestWaistSingle = getLatestWaistSingle(endDate)
        // Only the period start is sent; the histories are requested from that date onward.
        var weightHistory = getWeightHistorySingle(startDate)
        var waistHistory = getWaistHistorySingle(startDate)

        // zip waits for all five sources, and an error from any one of them fails the whole page
        // load.
        return Single.zip(
            legacyWeightPlanSingle,
            latestWeightSingle,
            latestWaistSingle,
            weightHistory,
            waistHistory,
            { weightPlan, latestWeight, latestWaist, weightChartHistory, waistChartHistory ->
                val weights = weightChartHistory.weights
                val waists = waistChartHistory.waists
                // Weights and waists each get their own map, because each list can widen the date
                // range differently.
                val weightDays = buildDaysMap(weights, endDate, startDate)
                val waistDays = buildDaysMap(waists, endDate, startDate)

                return@zip StatisticsPageModel(
                    weightPlan,
                    latestWeight,
                    latestWaist,
                    weightChartHistory,
                    waistChartHistory,
                    getXAxisFormatter(weightDays, chartPeriodInMonths),
                    getXAxisFormatter(waistDays, chartPeriodInMonths),
                    getWeightYAxisFormatter(),
                    getWaistYAxisFormatter(),
                    getWeightChartData(weightDays, weights, chartPeriodInMonths),
                    getWaistChartData(waistDays, waists, chartPeriodInMonths),
                    getWeightChartTitle(startDate, endDate),
                    getWaistChartTitle(startDate, endDate),
                )
            },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getWeightChartTitle(startDate: DateTime, endDate: DateTime): String =
        resources.getString(
            R.string.label_statistics_weight_chart_title,
            getFormattedTitleDate(startDate),
            getFormattedTitleDate(endDate)
        )

    private fun getWaistChartTitle(startDate: DateTime, endDate: DateTime): String {
        return resources.getString(
            R.string.label_statistics_waist_chart_title,
            getFormattedTitleDate(startDate),
            getFormattedTitleDate(endDate)
        )
    }

    /**
     * Turns a days-map key back into a DateTime at the start of that day.
     */
    fun parseDayMapDate(date: String): DateTime {
        return DAY_FORMATTER.parseDateTime(date)
    }

    /**
     * A period of 12 months or more labels the axis with month and year, for example "Mar 2024".
     * Shorter periods use day and month, for example "5 Mar".
     */
    fun formatXAxisDate(date: DateTime, chartPeriodInMonths: Int): String =
        if (chartPeriodInMonths >= 12) X_AXIS_YEAR_DATE_FORMAT.print(date) else X_AXIS_DATE_FORMAT.print(
            date
        )

    /**
     * The year is printed only when the date falls in a different calendar year from today. This
     * happens to the start date of a 12-month period in most cases.
     */
    private fun getFormattedTitleDate(date: DateTime): String =
        if (date.year != DateTime.now().year) {
            formatDateText(date, DIFFERENT_YEAR_FORMAT)
        } else {
            formatDateText(date, SAME_YEAR_FORMAT)
        }

    private fun formatDateText(date: DateTime, formatter: DateTimeFormatter): String {
        val text = formatter.print(date)
        // Upper-cases the first character with the default locale, because month names from the
        // formatter can begin in lower case.
        return text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
    }

    // Maps every day between the earliest and latest date (widened by the measurements) to its x index
    private fun buildDaysMap(
        data: List<BodyMeasurement>,
        endDate: DateTime,
        startDate: DateTime
    ): LinkedHashMap<String, Int> {
        // Insertion order keeps the keys in date order with indices 0, 1, 2 and so on.
        val result = LinkedHashMap<String, Int>()
        var i = 0

        var itStartDate = startDate.minus(0)
        var itEndDate = endDate.minus(0)

        // Any measurement before the start or after the end moves that edge outward, so every
        // measurement's day gets a key.
        for (item in data) {
            if (item.dayDateTime.isBefore(itStartDate)) {
                itStartDate = item.dayDateTime
            }
            if (item.dayDateTime.isAfter(itEndDate)) {
                itEndDate = item.dayDateTime
            }
        }

        // The loop steps one day at a time from the start's time of day, so the end day is
        // included only if its time is not earlier. For example, a start at 1 Jan 10:00 and an end
        // at 3 Jan 10:00 give three keys, with indices 0 to 2.
        while (!itStartDate.isAfter(itEndDate)) {
            result[KEY_FORMATTER.print(itStartDate)] = i
            itStartDate = itStartDate.plusDays(1)
            i += 1
        }

        return result
    }

    // Invisible data set that stretches the x axis over the whole period
    private fun chartExtenderDataSet(date: DateTime, value: Float): LineDataSet {
        val values = mutableListOf<Entry>()

        // Adds one entry per whole day from the given date to now, at x positions 0 to days-1, all
        // with the same value. When days is zero or negative, the set stays empty. Index 0 lines
        // up with the weight or waist map only if no measurement moved that map's start earlier.
        var days = Days.daysBetween(date, DateTime.now()).days
        var i = 0

        if (days > 0) {
            do {
                values.add(Entry(i++.toFloat(), value))
            } while (i < days)
        }

        // The set is drawn transparent with zero width and no highlight, so it only widens the x
        // range and adds nothing visible.
        return LineDataSet(values, "Lengthener").apply {
            color = resources.getColor(android.R.color.transparent)
            lineWidth = 0f
            isHighlightEnabled = false
            setDrawCircles(false)
            setDrawValues(false)
            setDrawCircles(false)
        }
    }

    private fun weightDataSet(
        data: List<Weight>,
        days: Map<String, Int>,
        makeCircles: Boolean,
        lineWidth: Float
    ): LineDataSet {
        // The non-null assertion depends on the map having been built from this same list, which
        // gives every measurement's day a key.
        val values = data.map { Entry(days[KEY_FORMATTER.print(it.dayDateTime)]!!.toFloat(), it.value) }
        return LineDataSet(values, "Weights")
            .apply {
                color = resources.getColor(R.color.chart_bar_default)
                setCircleColor(resources.getColor(R.color.chart_bar_default))
                circleRadius = 5f
                circleHoleRadius = 3f
                this.lineWidth = lineWidth
                highLightColor = resources.getColor(R.color.chart_bar_default)
                setDrawValues(false)
                setDrawCircles(makeCircles)
                setDrawHighlightIndicators(false)
            }
    }

    private fun waistDataSet(
        data: List<Waist>,
        days: Map<String, Int>,
        makeCircles: Boolean,
        lineWidth: Float
    ): LineDataSet {
        // Same lookup as for weights: each waist's day must be a key in the map built from the
        // waist list.
        val values = data.map { Entry(days[KEY_FORMATTER.print(it.dayDateTime)]!!.toFloat(), it.value) }
        return LineDataSet(values, "Waists").apply {
            color = resources.getColor(R.color.chart_bar_default)
            setCircleColor(resources.getColor(R.color.chart_bar_default))
            circleRadius = 5f
            circleHoleRadius = 3f
            this.lineWidth = lineWidth
            highLightColor = resources.getColor(R.color.chart_bar_default)
            setDrawValues(false)
            setDrawCircles(makeCircles)
            setDrawHighlightIndicators(false)
        }
    }

    private fun getWeightChartData(
        weightDays: Map<String, Int>,
        weights: List<Weight>,
        chartPeriodInMonths: Int
    ): LineData {
        val firstItem = weights.firstOrNull()
        // The invisible extender is added only when there is at least one measurement and the
        // period is at most 12 months. It uses the first measurement's value.
        val shouldExtendLine = firstItem != null && chartPeriodInMonths <= 12
        // The start is computed again here from the current time, not taken from getData.
        val startingDate = DateTime.now().minusMonths(chartPeriodInMonths)
        val chartExtender =
            if (shouldExtendLine) chartExtenderDataSet(startingDate, firstItem!!.value) else null
        val weightDataSet =
            weightDataSet(weights, weightDays, chartPeriodInMonths == 1, getLineWidth(chartPeriodInMonths))
        return (if (chartExtender != null) LineData(chartExtender, weightDataSet) else LineData(
            weightDataSet
        )).apply {
            setDrawValues(false)
        }
    }

    /**
     * Shorter periods get thicker lines. Any period other than 1, 3 or 6 months, including 12,
     * uses 1f.
     */
    private fun getLineWidth(chartPeriodInMonths: Int): Float {
        return when (chartPeriodInMonths) {
            1 -> 2f
            3 -> 1.75f
            6 -> 1.5f
            else -> 1f
        }
    }

    private fun getWaistChartData(
        waistDays: Map<String, Int>,
        waists: List<Waist>,
        chartPeriodInMonths: Int
    ): LineData {
        val firstItem = waists.firstOrNull()
        // Same rules as the weight chart: extend from the first waist value only for periods up to
        // 12 months.
        val shouldExtendLine = firstItem != null && chartPeriodInMonths <= 12
        val startingDate = DateTime.now().minusMonths(chartPeriodInMonths)
        val chartExtender =
            if (shouldExtendLine) chartExtenderDataSet(startingDate, firstItem!!.value) else null
        val weightDataSet =
            waistDataSet(waists, waistDays, chartPeriodInMonths == 1, getLineWidth(chartPeriodInMonths))
        return (if (chartExtender != null) LineData(chartExtender, weightDataSet) else LineData(
            weightDataSet
        )).apply {
            setDrawValues(false)
        }
    }

    private fun getXAxisFormatter(daysMap: Map<String, Int>, chartPeriodInMonths: Int): ValueFormatter =
        object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Searches the map for the entry whose index equals the truncated axis value, so
                // each label costs one pass over the map. An index with no day, such as an
                // extender position past the map, gets an empty label.
                val day = daysMap.entries.firstOrNull { it.value == value.toInt() }?.key ?: return ""
                return formatXAxisDate(parseDayMapDate(day), chartPeriodInMonths)
            }
        }

    private fun getWeightYAxisFormatter() = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Y labels for the weight chart come from the units formatter's kg method.
            return units.formatter.kg(value)
        }
    }

    private fun getWaistYAxisFormatter() = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Y labels for the waist chart come from the units formatter's cm method, with 1
            // passed as its second argument.
            return units.formatter.cm(value, 1)
        }
    }

    private val legacyWeightPlanSingle: Single<LegacyWeightPlan>
        get() {
            // Each time this request succeeds, and again on each retry, it sends the plan type,
            // gender and age to tracking before returning the plan.
            val legacyWeightPlanSingle = rxSingle {
                apiClient.makeApiCall {
                    val weightPlan = legacyWeightPlan()
                    val measurementSystem = weightPlan.weightPlanType()
                    val gender = weightPlan.user.gender()

                    tracking.setUserData(
                        measurementSystem,
                        gender,
                        weightPlan.user.age()
                    )

                    return@makeApiCall weightPlan
                }
            }
            return legacyWeightPlanSingle.retryWithDelay(ERROR_RETRY_COUNT, ERROR_RETRY_DELAY_MILLIS)
        }

    private fun getLatestWaistSingle(endDate: DateTime): Single<Waist> {
        val latestWaistSingle =
            rxSingle {
                apiClient.makeApiCall {
                    // The latest waist up to the end date is converted from its API model with
                    // modelConverter.
                    modelConverter.translateWaistApiModel(
                        getLatestWaist(
                            endDate.toPathDate()
                        )
                    )
                }
            }
        return latestWaistSingle.retryWithDelay(ERROR_RETRY_COUNT, ERROR_RETRY_DELAY_MILLIS)
    }

    private fun getWeightHistorySingle(now: DateTime): Single<WeightHistory> {
        val weightHistorySingle: Single<List<Weight>> =
            rxSingle {
                apiClient.makeApiCall {
                    // getData passes the period start here. The response's weight list is
                    // flattened, each item becomes a Weight with its day parsed, and the items are
                    // collected into a list, which is empty when the response has no entries.
                    getWeightHistory(PathDate.from(now))
                }
            }
                .flatMapObservable { Observable.fromIterable(it.weight) }
                .map { Weight(it.value, it.day.toParcelableDate()) }
                .toList()
        // The retry is applied after the mapping, so a failure while parsing also triggers the
        // retry.
        return weightHistorySingle.map { weightHistory -> WeightHistory(weightHistory) }
            .retryWithDelay(ERROR_RETRY_COUNT, ERROR_RETRY_DELAY_MILLIS)
    }

    private fun getWaistHistorySingle(now: DateTime): Single<WaistHistory> {
        val waistHistorySingle: Single<List<Waist>> =
            rxSingle {
                apiClient.makeApiCall {
                    // Same flow as the weight history, but for the response's waist list.
                    getWaistHistory(PathDate.from(now))
                }
            }
                .flatMapObservable { Observable.fromIterable(it.waist) }
                .map { Waist(it.value, it.day.toParcelableDate()) }
                .toList()
        return waistHistorySingle.map { weightHistory -> WaistHistory(weightHistory) }
            .retryWithDelay(ERROR_RETRY_COUNT, ERROR_RETRY_DELAY_MILLIS)
    }

    private fun getLatestWeightSingle(now: DateTime): Single<Weight> {
        // Unlike the other four sources, no retry is added here, so one failure from the
        // repository fails the whole zip.
        return rxSingle {
            bodyMeasurementRepository.getLatestWeight(now)
        }
    }
}
