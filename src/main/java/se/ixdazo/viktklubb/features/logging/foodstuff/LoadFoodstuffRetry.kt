/*
 * A zero-argument callback that reloads one foodstuff by id; LoadFoodstuffExceptionHandler stores
 * it as onError.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

internal class LoadFoodstuffRetry(
    private val model: LogFoodstuffViewModel,
    private val foodstuffId: Long
) : () -> Unit {
    override fun invoke() {
        model.loadFoodstuff(foodstuffId)
    }
}
