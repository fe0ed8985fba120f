/*
 * A callback stored after a failed save; invoking it shows the content again.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

internal class SaveErrorHandler(
    private val model: LogFoodstuffViewModel
) : () -> Unit {
    override fun invoke() {
        model.showContent()
    }
}
