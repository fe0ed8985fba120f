/*
 * Shows fat, carbohydrate, protein and alcohol amounts in a small table, as kilocalories or as
 * grams. Each constructor inflates the table layout into this frame. The two setData overloads
 * then write formatted text into the TextViews of that layout. The alcohol row is shown only when
 * the alcohol amount is positive.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MacronutrientsCalories
import se.ixdazo.viktklubb.model.MacronutrientsGrams
import se.ixdazo.viktklubb.utils.UnitFormatter

/**
 * Displays numeric values.
 */
class EnergyDistributionCaloriesAndMassTable : FrameLayout, KoinComponent {
    /**
     * Each lookup is lazy, so it runs on first access, after a constructor has inflated the
     * layout, and the found view is then cached.
     */
    private val fatLabel by lazy { findViewById<TextView>(R.id.fatLabel) }
    private val carbsLabel by lazy { findViewById<TextView>(R.id.carbsLabel) }
    private val proteinLabel by lazy { findViewById<TextView>(R.id.proteinLabel) }
    private val alcoholLabel by lazy { findViewById<TextView>(R.id.alcoholLabel) }
    private val alcoholRow by lazy { findViewById<View>(R.id.alcoholRow) }

    /**
     * Koin supplies the formatter, whose kcal and g functions produce the label text.
     */
    private val uf: UnitFormatter by inject()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_energy_distribution_kcal_and_mass_table, this)
    }

    fun setData(calories: MacronutrientsCalories) {
        fatLabel.text = uf.kcal(calories.fat)
        carbsLabel.text = uf.kcal(calories.carbohydrates)
        proteinLabel.text = uf.kcal(calories.protein)

        alcoholLabel.text = uf.kcal(calories.alcohol)
        // Alcohol of zero or less hides the row, so 0 kcal gives GONE. The label text is still
        // written, so it is current if the row is shown later.
        alcoholRow.visibility = if (calories.alcohol > 0f) View.VISIBLE else View.GONE
    }

    fun setData(mass: MacronutrientsGrams) {
        fatLabel.text = uf.g(mass.fat)
        carbsLabel.text = uf.g(mass.carbohydrates)
        proteinLabel.text = uf.g(mass.protein)

        alcoholLabel.text = uf.g(mass.alcohol)
        alcoholRow.visibility = if (mass.alcohol > 0f) View.VISIBLE else View.GONE
    }

    /**
     * These wrappers accept null. A null argument leaves the table's current values in place
     * rather than clearing them.
     */
    class EnergyDistributionCaloriesAndMassTableBindings {
        fun EnergyDistributionCaloriesAndMassTable.setData(calories: MacronutrientsCalories?) {
            calories?.let { setData(it) }
        }

        fun EnergyDistributionCaloriesAndMassTable.setData(grams: MacronutrientsGrams?) {
            grams?.let { setData(it) }
        }
    }
}
