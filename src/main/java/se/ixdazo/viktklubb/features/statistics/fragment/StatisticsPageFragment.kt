/*
 * Shows body statistics as a weight line chart and a waist line chart for a month count passed in
 * the fragment arguments, with pull-to-refresh and buttons that open the weight and waist logging
 * screens. getInstance stores the count, onCreate copies it into the view model, onCreateView
 * inflates the data-bound layout, and onViewCreated styles both charts and starts observing. Every
 * onResume and every pull calls loadData, and each model emitted through modelLiveData replaces
 * the formatters and data on both charts. The binding must exist before any setup method runs,
 * because each one reads it.
 */
package se.ixdazo.viktklubb.features.statistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.view.WaistChartMarker
import se.ixdazo.viktklubb.core.view.WeightChartMarker
import se.ixdazo.viktklubb.databinding.FragmentStatisticsPageBinding
import se.ixdazo.viktklubb.features.logging.waist.LogWaistActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.loggbok.R

class StatisticsPageFragment : BaseFragment() {

    private val res: ContextResourcesProvider by inject()
    private val viewModel: StatisticsPageViewModel by viewModel()
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStatisticsPageBinding

    companion object {
        /**
         * Bundle key that getInstance writes and onCreate reads back.
         */
        private const val KEY_MONTHS_UNTIL_NOW = "com.oblera.ship_months_count"
        /**
         * Origin passed to both logging activities, so each logging screen can tell it was opened
         * from this page.
         */
        private val ORIGIN = EventOrigin("Body statistics", EventObjectType.BUTTON)

        /**
         * For example, getInstance(6) returns a fragment whose arguments hold 6 under the key, and
         * the framework restores those arguments when it recreates the fragment.
         */
        fun getInstance(monthsUntilNow: Int): Fragment {
            return StatisticsPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_MONTHS_UNTIL_NOW, monthsUntilNow)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model keeps its current month count; a bundle missing the key
        // gives 0.
        arguments?.let {
            viewModel.monthsUntilNow = it.getInt(KEY_MONTHS_UNTIL_NOW)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null creates no view, so onViewCreated and setupView do not run.
        if (activity == null) return null

        binding = FragmentStatisticsPageBinding.inflate(inflater).apply {
            // The view lifecycle stops binding updates once the view is destroyed, even while the
            // fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StatisticsPageFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up entries saved in a logging activity once the user
        // returns to this page.
        viewModel.loadData()
    }

    /**
     * Setup view
     */
    private fun setupView() {
        setupPullToRefresh()
        setupWeightChart()
        setupWeightChart()
        setupWaistChart()
        // The charts are styled before observing starts, so the first model is drawn on charts
        // that are already set up.
        setupModelObserver()
    }

    private fun setupModelObserver() {
        // Formatters are set before data, and invalidate then requests a redraw with the new
        // values.
        viewModel.modelLiveData.observe(viewLifecycleOwner) {
            binding.weightChartAtStatisticsPageFragment.apply {
                xAxis.valueFormatter = it.weightXAxisFormatter
                axisLeft.valueFormatter = it.weightYAxisFormatter
                data = it.weightChartData
                invalidate()
            }
            binding.waistChartAtStatisticsPageFragment.apply {
                xAxis.valueFormatter = it.waistXAxisFormatter
                axisLeft.valueFormatter = it.waistYAxisFormatter
                data = it.waistChartData
                invalidate()
            }

            // The buttons get their listeners only after the first model arrives; later emissions
            // replace those listeners with identical ones.
            setupLogWeightButton()
            setupLogWaistButton()
        }
    }

    /**
     * Setup weight chart
     */
    private fun setupWeightChart() {
        // Text the chart draws in place of lines when it has no data.
        val errorNoData = getString(R.string.error_empty_weight_chart)
        setupChart(
            binding.weightChartAtStatisticsPageFragment,
            errorNoData,
            WeightChartMarker(requireContext())
        )
    }

    /**
     * Setup waist chart
     */
    private fun setupWaistChart() {
        val errorNoData = getString(R.string.error_empty_waist_chart)
        setupChart(
            binding.waistChartAtStatisticsPageFragment,
            errorNoData,
            WaistChartMarker(requireContext())
        )
    }

    /**
     * Shared styling for both charts: no legend or description, and no right axis. The left axis
     * is drawn without its line, and the x axis sits at the bottom. Tapping a point highlights it
     * and shows the marker, while drag highlighting, double-tap zoom and pinch zoom stay off.
     */
    private fun setupChart(chart: LineChart, emptyText: String, marker: MarkerView) {
        // disable legend
        chart.legend.isEnabled = false
        // do not draw gray background
        chart.setDrawGridBackground(false)
        // disable description
        chart.description.isEnabled = false
        // set marker
        chart.setDrawMarkers(true)
        // disable all touch
        chart.isHighlightPerTapEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.isDoubleTapToZoomEnabled = false
        chart.setPinchZoom(false)
        // set no data text
        chart.setNoDataText(emptyText)
        chart.setNoDataTextColor(res.getColor(R.color.placeholder_text))
        chart.isHighlightPerTapEnabled = true
        chart.setDrawMarkers(true)
        chart.extraBottomOffset = 10f
        chart.extraLeftOffset = 5f

        // attach marker
        marker.chartView = chart
        // The marker keeps a reference to the chart so it can position itself inside the chart
        // bounds.
        chart.marker = marker

        // right axis off, X axis hidden until configured below
        chart.axisRight.isEnabled = false
        chart.xAxis.isEnabled = false

        // Y axis
        chart.axisLeft.apply {
            setDrawAxisLine(false)
            typeface = res.getFont(R.font.poppins_light)
            textSize = 12f // Font size
        }

        // X axis
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isEnabled = true
            setDrawLabels(true)
            typeface = res.getFont(R.font.poppins_light)
            textSize = 12f // Font size
            // Forcing the count places exactly five evenly spaced labels between the axis minimum
            // and maximum, whatever the spacing of the data.
            setLabelCount(5, true)
        }
        // Sixteen is the bottom offset in effect, leaving room under the bottom x-axis labels.
        chart.extraBottomOffset = 16f
    }

    /**
     * Setup pull to refresh
     */
    private fun setupPullToRefresh() {
        // A pull calls loadData, the same load that onResume starts.
        binding.ptrAtStatisticsPageFragment.init(binding.scrollViewAtStatisticsPageFragment) {
            viewModel.loadData()
        }
        viewModel.pullToRefreshActiveLiveData.observe(viewLifecycleOwner) {
            // The spinner follows the view model, so it stops when the view model reports that
            // loading is done.
            binding.ptrAtStatisticsPageFragment.isRefreshing = it
        }
    }

    /**
     * Setup log weight button
     */
    private fun setupLogWeightButton() {
        binding.logWeightButtonAtStatisticsPageFragment.setOnClickListener {
            // requireActivity throws if the fragment is detached when the click arrives.
            LogWeightActivity.start(requireActivity(), ORIGIN)
        }
    }


    /**
     * Setup log waist button
     */
    private fun setupLogWaistButton() {
        binding.logWaistButtonAtStatisticsPageFragment.setOnClickListener {
            LogWaistActivity.start(requireActivity(), ORIGIN)
        }
    }

}
