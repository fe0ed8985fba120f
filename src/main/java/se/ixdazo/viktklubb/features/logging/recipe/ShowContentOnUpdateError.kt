package se.ixdazo.viktklubb.features.logging.recipe

/**
 * Error action for a failed update: shows content, no retry.
 */
class ShowContentOnUpdateError(
    private val model: LogRecipeViewModel
) : () -> Unit{

    override fun invoke() {
        model.showContent()
    }


}
