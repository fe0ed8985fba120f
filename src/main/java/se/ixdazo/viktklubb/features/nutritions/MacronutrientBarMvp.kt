/*
 * Contract between one macronutrient bar's presenter and its view: the presenter sets the title
 * and amount formatter once, then pushes amount and progress updates.
 */
package se.ixdazo.viktklubb.features.nutritions

import se.ixdazo.viktklubb.core.view.CountingTextView

interface MacronutrientBarMvp {

    interface Presenter {
        fun setupView(title: String)
        fun updateView(amount: Float, progress: Float)
    }

    interface View {
        fun setupTitleLabel(title: String)
        fun setupAmountLabel(formatter: CountingTextView.ValueFormatter)
        fun updateAmountLabel(amount: Float)
        fun updateAmountBar(progress: Float)
    }
}
