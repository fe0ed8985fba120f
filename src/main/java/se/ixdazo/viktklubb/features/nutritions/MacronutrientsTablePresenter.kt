/*
 * Loads macronutrients for a Recipe or Foodstuff through the repository and fills each bar of the
 * view with grams and relative progress. It also reports viewport enter and exit transitions to an
 * optional listener. loadData decides visibility, updateView fills the bars, and onScrollChanged
 * compares each report against the flag kept in the presentation model.
 */
package se.ixdazo.viktklubb.features.nutritions

import io.reactivex.Single

import se.ixdazo.viktklubb.core.InViewPortListener
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Recipe

class MacronutrientsTablePresenter(val view: MacronutrientsTableMvp.View,
                                   private val repository: MacronutrientsTableMvp.Repository,
                                   val model: MacronutrientsTablePresentationModel) : MacronutrientsTableMvp.Presenter, AbstractPresenter() {

    var inViewPortListener: InViewPortListener? = null
        private set

    override fun loadData(data: Any) {
        // Starts true, so any object that is neither a Recipe nor a Foodstuff hides the view.
        var isEmpty: Boolean = true

        val ms: Single<MacronutrientsMass>? = when (data) {
            is Recipe -> {
                val single = repository.processData(data)
                isEmpty = data.energyDistribution.isEmpty()
                single
            }
            is Foodstuff -> {
                val single = repository.processData(data)
                isEmpty = data.macronutrientsPerUnit.isEmpty()
                single
            }
            else -> null
        }

        // Emptiness is judged from the source object before subscribing. A non-empty source whose
        // computed mass is empty leaves visibility unchanged, and errors are only printed.
        if (isEmpty) {
            view.hideView()
        } else if (ms != null) {
            ms.subscribe(
                {
                    if (!it.isEmpty) {
                        view.showView()
                        updateView(data, it)
                    }
                },
                { it.printStackTrace() })
        }
    }

    fun updateView(data: Any?, macronutrientsMass: MacronutrientsMass) {
        // fat
        view.updateFatBar(macronutrientsMass.fatGrams, macronutrientsMass.fatProgress())

        // protein
        view.updateProteinBar(macronutrientsMass.proteinGrams, macronutrientsMass.proteinProgress())

        // carbs
        view.updateCarbsBar(macronutrientsMass.carbsGrams, macronutrientsMass.carbsProgress())
        
        // alcohol
        if (macronutrientsMass.alcoholGrams <= 0) {
            view.hideAlcoholBar()
        } else {
            view.updateAlcoholBar(macronutrientsMass.alcoholGrams, macronutrientsMass.alcoholProgress())
        }
    }

    override fun onScrollChanged(inViewport: Boolean) {
        // Copied to a local so the null check smart-casts the mutable property.
        val inViewPortListener = inViewPortListener

        // The listener fires only on a change. With the flag at false, entering fires
        // onViewportEnter once, and repeated true reports do nothing. The flag is stored even when
        // there is no listener.
        if (model.isInViewport != inViewport && inViewPortListener != null) {
            if (inViewport) {
                inViewPortListener.onViewportEnter(view)
            } else {
                inViewPortListener.onViewportExit(view)
            }
        }
        model.isInViewport = inViewport
    }
}
