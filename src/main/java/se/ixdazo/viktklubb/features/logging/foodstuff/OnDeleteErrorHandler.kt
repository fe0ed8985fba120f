/*
 * A callback stored after a failed delete; invoking it only switches the model back to showing
 * content.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

internal class OnDeleteErrorHandler(
    private val model: LogFoodstuffViewModel
) : () -> Unit {

    override fun invoke() {
        model.showContent()
    }
}
