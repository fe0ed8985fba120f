/*
 * Error action set by SaveExceptionHandler; invoking it shows content again.
 */
package se.ixdazo.viktklubb.features.logging.recipe

class ShowContentOnSaveError(
    private val model: LogRecipeViewModel
) : () -> Unit{

    override fun invoke() {
        model.showContent()
    }


}
