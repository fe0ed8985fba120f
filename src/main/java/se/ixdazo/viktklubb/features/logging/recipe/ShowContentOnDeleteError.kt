/*
 * Error action set by DeleteFoodItemExceptionHandler; invoking it shows content again.
 */
package se.ixdazo.viktklubb.features.logging.recipe

class ShowContentOnDeleteError(
    private val model: LogRecipeViewModel
) : () -> Unit{

    override fun invoke() {
        model.showContent()
    }


}
