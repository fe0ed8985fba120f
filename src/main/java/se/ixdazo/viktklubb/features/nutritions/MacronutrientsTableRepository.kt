/*
 * Turns a foodstuff or a recipe into a MacronutrientsMass and emits it once through a Single. Both
 * overloads read four values in the order fat, carbohydrate, protein, alcohol. The subscription
 * starts on the io scheduler and is delayed by 100 ms, and the result is delivered on the Android
 * main thread.
 */
package se.ixdazo.viktklubb.features.nutritions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Recipe

class MacronutrientsTableRepository : MacronutrientsTableMvp.Repository {
    override fun processData(foodstuff: Foodstuff): Single<MacronutrientsMass> {
        return Single
                .fromCallable {
                    // Foodstuff values are percentage shares, and they are passed on unchanged.
                    // Nothing here scales them to grams.
                    val fatMass = foodstuff.macronutrientsShare.fatPercent
                    val carbsMass = foodstuff.macronutrientsShare.carbohydratePercent
                    val proteinMass = foodstuff.macronutrientsShare.proteinPercent
                    val alcoholMass = foodstuff.macronutrientsShare.alcoholPercent

                   // The arguments are positional, in the same fat, carbs, protein, alcohol order
                   // as the recipe overload.
                   MacronutrientsMass(fatMass, carbsMass, proteinMass, alcoholMass)
                }
                .delaySubscription(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun processData(recipe: Recipe): Single<MacronutrientsMass> {
        return Single
                .fromCallable {
                    // Recipe values are grams per unit, so the two overloads fill the same
                    // MacronutrientsMass fields with different kinds of numbers.
                    val fatMass = recipe.macronutrientsPerUnit.fatGramsPerUnit
                    val carbsMass = recipe.macronutrientsPerUnit.carbsGramsPerUnit
                    val proteinMass = recipe.macronutrientsPerUnit.proteinGramsPerUnit
                    val alcoholMass = recipe.macronutrientsPerUnit.alcoholGramsPerUnit

                    MacronutrientsMass(fatMass, carbsMass, proteinMass, alcoholMass)
                }
                .delaySubscription(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
