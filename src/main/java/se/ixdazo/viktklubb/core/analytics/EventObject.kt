/*
 * Describes what an analytics event concerns; type and name are required, access defaults to Paid,
 * and category and url default to null.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventObject(
    val objectType: EventObjectType,
    val itemName: String,
    val category: String? = null,
    val accessLevel: EventObjectAccessLevel = EventObjectAccessLevel.Paid,
    val url: String? = null,
) : Parcelable
