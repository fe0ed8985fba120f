/*
 * Holds the last amount and progress pushed to a macronutrient bar; both start at zero.
 */
package se.ixdazo.viktklubb.features.nutritions

internal class MacronutrientBarPresentationModel {
    private var amount: Float = 0.0f
    private var progress: Float = 0.0f

    fun setAmount(amount: Float) {
        this.amount = amount
    }

    fun setProgress(progress: Float) {
        this.progress = progress
    }
}
