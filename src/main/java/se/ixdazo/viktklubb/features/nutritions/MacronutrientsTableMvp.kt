/*
 * Contract for the macronutrient table. The repository converts a Foodstuff or Recipe into a
 * MacronutrientsMass asynchronously, the presenter accepts either object plus viewport changes,
 * and the view shows, hides and updates the fat, protein, carbs and alcohol bars.
 */
package se.ixdazo.viktklubb.features.nutritions

import io.reactivex.Single

import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Recipe

interface MacronutrientsTableMvp {

    interface View {

        fun updateFatBar(grams: Float, progress: Float)
        fun updateProteinBar(grams: Float, progress: Float)
        fun updateCarbsBar(grams: Float, progress: Float)
        fun updateAlcoholBar(grams: Float, progress: Float)
        fun hideAlcoholBar()

        fun hideView()
        fun showView()
    }

    interface Presenter {
        fun onScrollChanged(inViewport: Boolean)
        fun loadData(data: Any)
    }

    interface Repository {
        fun processData(foodstuff: Foodstuff): Single<MacronutrientsMass>
        fun processData(recipe: Recipe): Single<MacronutrientsMass>
    }
}
