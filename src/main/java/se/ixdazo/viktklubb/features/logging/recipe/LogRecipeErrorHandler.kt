/*
 * A no-argument callback that, when invoked, makes the view model show its content.
 */
package se.ixdazo.viktklubb.features.logging.recipe

internal class LogRecipeErrorHandler(private val viewModel: LogRecipeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.showContent()
    }
}
