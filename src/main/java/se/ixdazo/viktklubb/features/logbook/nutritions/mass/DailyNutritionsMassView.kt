/*
 * Custom layout that inflates the daily nutrition-mass table and bar chart, then hands its logic
 * to DailyNutritionsMassPresenter. Every constructor calls init, which inflates the layout and,
 * outside the layout editor, creates the presenter and runs setupView and updateView. Before any
 * day exists that update does nothing. The host then calls update with each day, and the presenter
 * calls back into the View interface methods here to fill the labels, set their colours and load
 * the chart.
 */
package se.ixdazo.viktklubb.features.logbook.nutritions.mass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.features.charts.bar.nutritionsmass.NutritionsMassBarChart
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class DailyNutritionsMassView : ConstraintLayout, DailyNutritionsMassMvp.View {

    /**
     * Stays null in the layout editor, so update then does nothing.
     */
    var presenter: DailyNutritionsMassMvp.Presenter? = null

    /**
     * Each child is looked up on first access, so these must only be used after init has inflated
     * the layout into this view.
     */
    private val fatValueLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.fatValueLabel)
    }
    private val carbsValueLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.carbsValueLabel)
    }
    private val proteinValueLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.proteinValueLabel)
    }
    private val alcoholValueLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.alcoholValueLabel)
    }

    private val fatRecommendedLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.fatRecommendedLabel)
    }
    private val carbsRecommendedLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.carbsRecommendedLabel)
    }
    private val proteinRecommendedLabel: CountingTextView by lazy {
        findViewById<CountingTextView>(R.id.proteinRecommendedLabel)
    }

    /**
     * The alcohol row is shown or hidden as a whole, rather than only its value label.
     */
    private val alcoholRow: View by lazy {
        findViewById<View>(R.id.alcoholRowAtDailyNutritionsMassTable)
    }

    private val nutritionsMassBarChart: NutritionsMassBarChart by lazy {
        findViewById<NutritionsMassBarChart>(R.id.nutritionsMassBarChart)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    fun init(context: Context) {
        // Inflates into this view as the root, so the lazy findViewById lookups above resolve
        // against the inflated children.
        View.inflate(context, R.layout.view_logbook_daily_nutritions_mass, this)
        // Skips presenter creation in the layout editor, where Koin injection would not be set up.
        if (!isInEditMode) {
            presenter = DailyNutritionsMassPresenter(this, null)
            presenter?.setupView()
            // The presenter starts with a null model, so this call sends nothing to the labels
            // yet.
            presenter?.updateView()
        }
    }

    /**
     * The presenter stores the day first and then redraws every label, colour and the chart from
     * it.
     */
    fun update(logbookDay: Day) {
        presenter?.updateModel(logbookDay)
        presenter?.updateView()
    }

    /**
     * One formatter instance is shared by all four value labels.
     */
    override fun setupValueLabels(formatter: CountingTextView.ValueFormatter) {
        fatValueLabel.setFormatter(formatter)
        carbsValueLabel.setFormatter(formatter)
        proteinValueLabel.setFormatter(formatter)
        alcoholValueLabel.setFormatter(formatter)
    }

    override fun setupRecommendedFatLabel(formatter: CountingTextView.ValueFormatter) {
        fatRecommendedLabel.setFormatter(formatter)
    }

    override fun setupRecommendedCarbsLabel(formatter: CountingTextView.ValueFormatter) {
        carbsRecommendedLabel.setFormatter(formatter)
    }

    override fun setupRecommendedProteinLabel(formatter: CountingTextView.ValueFormatter) {
        proteinRecommendedLabel.setFormatter(formatter)
    }

    override fun updateFatValue(value: Float) {
        fatValueLabel.update(value)
    }

    override fun updateCarbsValue(value: Float) {
        carbsValueLabel.update(value)
    }

    override fun updateProteinValue(value: Float) {
        proteinValueLabel.update(value)
    }

    override fun updateAlcoholValue(value: Float) {
        alcoholValueLabel.update(value)
        // Zero or negative alcohol hides the row with GONE, so the table takes no space for it;
        // any positive value shows it again.
        alcoholRow.visibility = if (value > 0f) View.VISIBLE else View.GONE
    }

    /**
     * These three setters change the same value labels as the set…GramsLabelColor overrides below,
     * and the presenter calls only the overrides.
     */
    fun setFatLabelColor(color: Int) {
        fatValueLabel.setTextColor(color)
    }

    fun setCarbsLabelColor(color: Int) {
        carbsValueLabel.setTextColor(color)
    }

    fun setProteinLabelColor(color: Int) {
        proteinValueLabel.setTextColor(color)
    }

    override fun updateChart(macronutrientsGrams: MacronutrientsGrams) {
        // Receives the same MacronutrientsGrams object whose fields fill the value labels, so the
        // chart and labels show the same day.
        nutritionsMassBarChart.loadView(macronutrientsGrams)
    }

    /**
     * Receives whole-budget gram figures such as kcal / 9 for fat; how they appear on screen
     * depends on the formatter set in setupRecommendedFatLabel.
     */
    override fun updateFatRecommendedValues(value: Float) {
        fatRecommendedLabel.update(value)
    }

    override fun updateCarbsRecommendedValues(value: Float) {
        carbsRecommendedLabel.update(value)
    }

    override fun updateProteinRecommendedValues(value: Float) {
        proteinRecommendedLabel.update(value)
    }

    /**
     * The presenter passes a resolved colour value, either the negative-feedback colour or the
     * primary text colour, not a resource id.
     */
    override fun setFatGramsLabelColor(color: Int) {
        fatValueLabel.setTextColor(color)
    }

    override fun setCarbsGramsLabelColor(color: Int) {
        carbsValueLabel.setTextColor(color)
    }

    override fun setProteinGramsLabelColor(color: Int) {
        proteinValueLabel.setTextColor(color)
    }
}
