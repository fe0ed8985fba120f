/*
 * Describes one analytics event: its type, intent, target object, device, provider, user, and
 * optional origin and string extras. By default each instance gets an uppercase random UUID and a
 * creation timestamp, and it is parcelable. toString renders a multi-line dump, which Tracking's
 * verbose log uses.
 */
package se.ixdazo.viktklubb.core.analytics

import android.annotation.SuppressLint
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.model.Date

@Parcelize
data class TrackingEvent(
    private val id: String = UUID.randomUUID().toString().uppercase(),
    private val dateCreated: Date = DateTime.now().toParcelableDate(),
    val eventType: EventType,
    val intent: EventIntent? = null,
    val eventObject: EventObject,
    private val device: EventDevice,
    private val provider: EventProvider,
    val user: EventUser?,

    val origin: EventOrigin? = null,
    val extras: Map<String, String>? = null
) : Parcelable {

    /**
     * For callers without extras. It fills the id and timestamp the same way as the defaults and
     * leaves extras null.
     */
    @SuppressLint("DefaultLocale")
    constructor(
        eventType: EventType,
        intent: EventIntent?,
        eventObject: EventObject,
        device: EventDevice,
        provider: EventProvider,
        user: EventUser?,
        origin: EventOrigin?
    ) : this(
        UUID.randomUUID().toString().uppercase(),
        DateTime.now().toParcelableDate(),
        eventType,
        intent,
        eventObject,
        device,
        provider,
        user,
        origin
    )

    /**
     * VIEW events include the item name. For example, objectType X with itemName Y gives "VIEW X
     * Y", while other types give only the type and object type.
     */
    val description: String
        get() = when (eventType) {
            EventType.VIEW ->
                "$eventType ${eventObject.objectType} ${eventObject.itemName}"
            else ->
                "$eventType ${eventObject.objectType}"
        }

    override fun toString(): String {
        val eventDescription = description
        val originType = origin?.type
        val originName = origin?.name
        var text = eventDescription +
            "\nintent = $intent" +
            "\nobject.type = ${eventObject.objectType}" +
            "\nobject.name = ${eventObject.itemName}" +
            "\nobject.category = ${eventObject.category}" +
            "\nobject.url = ${eventObject.url}" +
            "\norigin.type = $originType" +
            "\norigin.name = $originName"
        // Each extra adds its own line, so the entry a=b appends "object.ship_custom.a = b".
        this.extras?.forEach { (key, value) ->
            text += "\nobject.ship_custom.$key = $value"
        }

        return text
    }
}
