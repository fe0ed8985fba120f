/*
 * Drives one macronutrient bar view. setupView resets the bar to zero, installs an amount
 * formatter and sets the title. Every updateView stores the values in the presentation model
 * before forwarding them to the view.
 */
package se.ixdazo.viktklubb.features.nutritions

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.utils.UnitFormatter

internal class MacronutrientBarPresenter(private val view: MacronutrientBarMvp.View,
                                         private val model: MacronutrientBarPresentationModel) : MacronutrientBarMvp.Presenter, KoinComponent {

    private val uf: UnitFormatter by inject()

    override fun setupView(title: String) {
        updateView(amount = 0f, progress = 0f)
        view.setupAmountLabel(object : CountingTextView.ValueFormatter {
            // Each counted value is formatted through the injected UnitFormatter's g with a second
            // argument of 1.
            override fun formatValue(value: Float): String = uf.g(value, 1)
        })
        view.setupTitleLabel(title)
    }

    override fun updateView(amount: Float, progress: Float) {
        model.setAmount(amount)
        model.setProgress(progress)

        view.updateAmountLabel(amount)
        view.updateAmountBar(progress)
    }
}
