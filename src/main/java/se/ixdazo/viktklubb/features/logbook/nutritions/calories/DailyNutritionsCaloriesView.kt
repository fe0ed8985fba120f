/*
 * Shows a day's calories by nutrient as a pie chart plus a table of counting labels, with
 * recommended values for fat, carbs and protein. Construction inflates the layout, then outside
 * edit mode creates a presenter and has it call back the setup methods to set formatters, header
 * text and chart options. Callers pass a Day to update, which hands it to the presenter and then
 * has the presenter push values, colours and the chart data back through the overriding methods.
 * The view itself holds no numbers and only forwards them to child views.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.calories

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.features.charts.pie.energydistribution.EnergyDistributionPieChart
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.EnergyDistribution

class DailyNutritionsCaloriesView : ConstraintLayout, DailyNutritionsCaloriesMvp.View {

    /**
     * Stays null in edit mode, so update and every presenter callback is skipped in layout
     * previews.
     */
    var presenter: DailyNutritionsCaloriesMvp.Presenter? = null

    /**
     * Each child is looked up on first access and then cached, which relies on init inflating the
     * layout before the presenter touches any label.
     */
    private val fatKcalLabel by lazy { findViewById<CountingTextView>(R.id.fatKcalLabel) }
    private val carbsKcalLabel by lazy { findViewById<CountingTextView>(R.id.carbsKcalLabel) }
    private val proteinKcalLabel by lazy { findViewById<CountingTextView>(R.id.proteinKcalLabel) }
    private val alcoholKcalLabel by lazy { findViewById<CountingTextView>(R.id.alcoholKcalLabel) }
    private val fatRecommendedKcalLabel by lazy { findViewById<CountingTextView>(R.id.fatRecommendedKcalLabel) }
    private val carbsRecommendedKcalLabel by lazy { findViewById<CountingTextView>(R.id.carbsRecommendedKcalLabel) }
    private val proteinRecommendedKcalLabel by lazy { findViewById<CountingTextView>(R.id.proteinRecommendedKcalLabel) }
    private val alcoholRow by lazy { findViewById<View>(R.id.alcoholRowAtDailyNutritionsKcalTable) }
    private val nutritionsCaloriesPieChart by lazy { findViewById<EnergyDistributionPieChart>(R.id.nutritionsCaloriesPieChart) }
    private val headerLabel by lazy { findViewById<TextView>(R.id.headerLabel) }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * All three constructors end here, so inflation and presenter setup happen once per instance,
     * in that order.
     */
    fun init(context: Context) {
        inflate(context, R.layout.view_logbook_daily_nutritions_calories, this)

        // Layout editors render with isInEditMode true, where no presenter is built and the labels
        // keep their layout defaults.
        if (!isInEditMode) {
            presenter = DailyNutritionsCaloriesPresenter(this, null)
            presenter?.setupView()
        }
    }

    /**
     * The model must be updated before updateView, or the view would show the previous day's
     * values.
     */
    fun update(logbookDay: Day) {
        presenter?.updateModel(logbookDay)
        presenter?.updateView()
    }

    override fun setupPieChart(showValueLabels: Boolean) {
        nutritionsCaloriesPieChart.showValueLabels = showValueLabels
    }

    override fun setupHeaderLabel(headerText: String) {
        headerLabel.text = headerText
    }

    /**
     * One formatter is shared by all four consumed-kcal labels, while each recommended label gets
     * its own and alcohol has no recommended label.
     */
    override fun setupKcalLabels(formatter: CountingTextView.ValueFormatter) {
        fatKcalLabel.formatter = formatter
        carbsKcalLabel.formatter = formatter
        proteinKcalLabel.formatter = formatter
        alcoholKcalLabel.formatter = formatter
    }

    override fun setupRecommendedFatLabel(formatter: CountingTextView.ValueFormatter) {
        fatRecommendedKcalLabel.formatter = formatter
    }

    override fun setupRecommendedCarbsLabel(formatter: CountingTextView.ValueFormatter) {
        carbsRecommendedKcalLabel.formatter = formatter
    }

    override fun setupRecommendedProteinLabel(formatter: CountingTextView.ValueFormatter) {
        proteinRecommendedKcalLabel.formatter = formatter
    }

    override fun updateChart(energyDistribution: EnergyDistribution) =
        nutritionsCaloriesPieChart.loadView(energyDistribution)

    override fun updateFatKcalVale(value: Float) = fatKcalLabel.update(value)
    override fun updateCarbsKcalValue(value: Float) = carbsKcalLabel.update(value)
    override fun updateProteinKcalValue(value: Float) = proteinKcalLabel.update(value)
    /**
     * The whole alcohol row is hidden unless the value is positive: 0f or a negative value gives
     * GONE, 12.5f gives VISIBLE.
     */
    override fun updateAlcoholKcalValue(value: Float) {
        alcoholKcalLabel.update(value)
        alcoholRow.visibility = if (value > 0f) View.VISIBLE else View.GONE
    }

    override fun updateFatRecommendedKcalValue(value: Float) = fatRecommendedKcalLabel.update(value)
    override fun updateCarbsRecommendedKcalValue(value: Float) = carbsRecommendedKcalLabel.update(value)
    override fun updateProteinRecommendedKcalValue(value: Float) = proteinRecommendedKcalLabel.update(value)

    /**
     * Only fat, carbs and protein get a colour, so the alcohol label keeps the colour from the
     * layout.
     */
    override fun setFatKcalLabelColor(color: Int) = fatKcalLabel.setTextColor(color)
    override fun setCarbsKcalLabelColor(color: Int) = carbsKcalLabel.setTextColor(color)
    override fun setProteinKcalLabelColor(color: Int) = proteinKcalLabel.setTextColor(color)
}
