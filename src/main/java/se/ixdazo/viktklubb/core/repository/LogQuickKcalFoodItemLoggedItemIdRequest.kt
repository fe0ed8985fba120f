/*
 * Like the activity variant, but it also passes the category: the item is wrapped by
 * QuickKcalIntakeApiPostModel.withQuickKcalItem and sent with the path date to
 * logQuickKcalFoodItem, whose Long is returned.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.post.QuickKcalIntakeApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.QuickKcalItem
import se.ixdazo.viktklubb.model.SectionCategory

fun logQuickKcalFoodItemLoggedItemIdRequest(
    dayDate: Date,
    category: SectionCategory,
    quickKcalItem: QuickKcalItem
): suspend (ShipApi) -> Long = { api: ShipApi ->
    api.logQuickKcalFoodItem(
        dayDate.toPathDate(),
        category,
        QuickKcalIntakeApiPostModel.withQuickKcalItem(quickKcalItem)
    )
}
