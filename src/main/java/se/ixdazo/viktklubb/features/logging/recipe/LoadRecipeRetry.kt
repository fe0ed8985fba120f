/*
 * Retry action set as onError after a failed load; invoking it calls loadRecipe with the same id.
 */
package se.ixdazo.viktklubb.features.logging.recipe

class LoadRecipeRetry (
    private val model: LogRecipeViewModel,
    private val recipeId: Long
): () -> Unit{

    override fun invoke() {
        model.loadRecipe(recipeId)
    }
}
