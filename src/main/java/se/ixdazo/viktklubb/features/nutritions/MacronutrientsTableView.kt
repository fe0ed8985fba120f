/*
 * A LinearLayout that shows four macronutrient bars and hands its logic to a presenter. Every
 * constructor inflates the layout. Outside the editor preview, it also builds the presenter from a
 * repository and a presentation model. loadView passes a foodstuff to the presenter, and the
 * presenter answers through the show, hide and update methods. While the view is attached to a
 * window, it listens for scroll changes and reports to the presenter whether any part of it is
 * visible.
 */
package se.ixdazo.viktklubb.features.nutritions

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Foodstuff

class MacronutrientsTableView : LinearLayout, MacronutrientsTableMvp.View, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Each bar is looked up lazily on first use, so the lookup runs after init has inflated the
     * children.
     */
    private val fatBar: MacronutrientBarView by lazy { findViewById<MacronutrientBarView>(R.id.fatBar) }
    private val carbsBar: MacronutrientBarView by lazy { findViewById<MacronutrientBarView>(R.id.carbsBar) }
    private val proteinBar: MacronutrientBarView by lazy { findViewById<MacronutrientBarView>(R.id.proteinBar) }
    private val alcoholBar: MacronutrientBarView by lazy { findViewById<MacronutrientBarView>(R.id.alcoholBar) }

    /**
     * Only init assigns this, and only outside edit mode.
     */
    private lateinit var presenter: MacronutrientsTableMvp.Presenter

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        // The layout is inflated with this view as its parent, so its children become children of
        // this LinearLayout.
        View.inflate(context, R.layout.view_macronutrients_table, this)

        // The editor preview gets only the inflated layout, with no presenter or repository.
        if (isInEditMode) {
            return
        }

        presenter = MacronutrientsTablePresenter(this, MacronutrientsTableRepository(), MacronutrientsTablePresentationModel())
    }

    fun loadView(foodstuff: Foodstuff) {
        presenter.loadData(foodstuff)
    }

    override fun showView() {
        visibility = View.VISIBLE
    }

    override fun hideView() {
        visibility = View.GONE
    }

    override fun updateFatBar(value: Float, target: Float) {
        fatBar.requestUpdateView(value, target)
    }

    override fun updateCarbsBar(value: Float, target: Float) {
        carbsBar.requestUpdateView(value, target)
    }

    override fun updateProteinBar(value: Float, target: Float) {
        proteinBar.requestUpdateView(value, target)
    }

    override fun updateAlcoholBar(value: Float, target: Float) {
        alcoholBar.requestUpdateView(value, target)
    }

    override fun hideAlcoholBar() {
        // GONE removes the alcohol bar from the layout, not just from sight.
        alcoholBar.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added here and removed in onDetachedFromWindow. This keeps it tied to
        // the window lifetime, so it is not left on a tree the view has left.
        viewTreeObserver?.addOnScrollChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver?.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        val scrollBounds = Rect()
        // getLocalVisibleRect returns true when some part of the view is not clipped. The
        // rectangle is discarded, and only the flag reaches the presenter.
        val isVisible = getLocalVisibleRect(scrollBounds)

        presenter.onScrollChanged(isVisible)
    }

    class MacronutrientsTableViewBindings {
        /**
         * An extension declared inside a class needs an instance of
         * MacronutrientsTableViewBindings in scope to be called. A null foodstuff leaves the view
         * untouched.
         */
        fun MacronutrientsTableView.setFoodstuff(foodstuff: Foodstuff?) {
            foodstuff?.let {
                loadView(it)
            }
        }
    }
}
