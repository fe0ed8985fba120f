/*
 * Custom LinearLayout that shows one macronutrient as a title, a counting amount label and a
 * coloured bar whose width is animated. Each constructor inflates the layout and reads the
 * optional title and colour from XML attributes. Outside the layout editor it also creates its own
 * presenter. Callers then push values through requestUpdateView, which the presenter routes back
 * into updateAmountLabel and updateAmountBar.
 */
package se.ixdazo.viktklubb.features.nutritions

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator

import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.R as AppR

class MacronutrientBarView : LinearLayout, MacronutrientBarMvp.View {

    /**
     * Created in init only when not in edit mode.
     */
    private lateinit var presenter: MacronutrientBarMvp.Presenter

    // region Views

    private val container by lazy { findViewById<ViewGroup>(R.id.container) }
    private val barContainer by lazy { findViewById<ViewGroup>(R.id.barContainer) }
    private val titleLabel by lazy { findViewById<TextView>(R.id.titleLabel) }
    private val bar by lazy { findViewById<View>(R.id.bar) }
    private val amountLabel by lazy { findViewById<CountingTextView>(R.id.amountLabel) }

    // endregion

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because the lazy view lookups used by the colour setters
        // below search the inflated children.
        View.inflate(context, R.layout.view_macronutrient_bar, this)

        val title = if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, AppR.styleable.MacronutrientBar, 0, 0)

            // When attributes are given, mb_title must be set, since a missing value fails the
            // non-null assertion.
            val title = ta.getString(AppR.styleable.MacronutrientBar_mb_title)!!
            // The same colour, defaulting to core_primary, tints the title's compound drawables
            // and fills the bar.
            val color = ta.getColor(AppR.styleable.MacronutrientBar_barColor, ContextCompat.getColor(context, R.color.core_primary))
            setDrawableColor(color)
            setBarColor(color)

            // The TypedArray is returned to the pool once both values are read.
            ta.recycle()

            title
        } else {
            ""
        }

        // The layout editor gets no presenter, so the preview keeps the inflated defaults.
        if (!isInEditMode) {
            presenter = MacronutrientBarPresenter(this, MacronutrientBarPresentationModel())
            presenter.setupView(title)
        }
    }

    fun setupBackground(@ColorInt color: Int) {
        container.setBackgroundColor(color)
    }

    fun setBarColor(@ColorInt color: Int) {
        bar.setBackgroundColor(color)
    }

    private fun setDrawableColor(@ColorInt color: Int) {
        val cst = ColorStateList.valueOf(color)
        TextViewCompat.setCompoundDrawableTintList(titleLabel, cst)
    }

    override fun setupTitleLabel(title: String) {
        titleLabel.text = title
    }

    override fun setupAmountLabel(formatter: CountingTextView.ValueFormatter) {
        amountLabel.setFormatter(formatter)
    }

    fun requestUpdateView(amount: Float, progress: Float): Unit = presenter.updateView(amount, progress)

    override fun updateAmountLabel(amount: Float) {
        amountLabel.update(amount)
    }

    override fun updateAmountBar(progress: Float) {
        // bar width is the given fraction of the container width
        val width = barContainer.width.times(progress)
        ViewPropertyObjectAnimator.animate(bar).width(width.toInt())
                .setDuration(400)
                .start()
    }
}
