/*
 * Request body for a quick kcal intake, built through the companion factory by copying a
 * QuickKcalItem's kcal and name.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.QuickKcalItem

@Keep
data class QuickKcalIntakeApiPostModel(
    val kcal: Float,
    val name: String
) {
    companion object {
        fun withQuickKcalItem(item: QuickKcalItem): QuickKcalIntakeApiPostModel =
            QuickKcalIntakeApiPostModel(item.kcal, item.name)
    }
}
