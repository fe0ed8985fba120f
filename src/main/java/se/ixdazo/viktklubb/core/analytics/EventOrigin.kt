/*
 * Describes where an analytics event started: a named page, button, search or deep link. The
 * companion holds one shared plus-menu origin, factories for named pages, buttons and searches,
 * and fixed-name origins that mostly keep the PAGE default.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.core.analytics.EventObjectType.BUTTON
import se.ixdazo.viktklubb.core.analytics.EventObjectType.PAGE

@Parcelize
data class EventOrigin(
    val name: String,
    val type: EventObjectType = PAGE,
) : Parcelable {

    companion object {
        /**
         * Built once with the companion and shared, unlike the functions below, which build a new
         * instance on every call.
         */
        val plusMenu = EventOrigin(
            name = "Plus menu item",
            type = BUTTON,
        )

        fun page(name: String) = EventOrigin(
            name = name,
            type = PAGE,
        )

        fun button(name: String) = EventOrigin(
            name = name,
            type = BUTTON,
        )

        fun search(name: String) = EventOrigin(
            name = name,
            type = EventObjectType.SEARCH,
        )

        fun featured() = EventOrigin(
            name = "Featured",
        )

        fun barcode() = EventOrigin(
            name = "Barcode",
        )

        /**
         * Defined on the companion, so EventOrigin.copy() calls it, while the data-class copy
         * remains available on instances.
         */
        fun copy() = EventOrigin(
            name = "Copy",
        )

        fun createRecipe() = EventOrigin(
            name = "Create recipe",
        )

        fun daySummary() = EventOrigin(
            name = "Day summary",
        )

        /**
         * The only fixed origin typed as a deep link.
         */
        fun campaign() = EventOrigin(
            name = "Campaign",
            type = EventObjectType.DEEP_LINK,
        )
    }
}
