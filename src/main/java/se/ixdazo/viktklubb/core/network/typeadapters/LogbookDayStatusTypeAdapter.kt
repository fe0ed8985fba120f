/*
 * A Gson adapter that converts DayStatus to and from JSON strings.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import se.ixdazo.viktklubb.model.DayStatus

class LogbookDayStatusTypeAdapter : JsonDeserializer<DayStatus>, JsonSerializer<DayStatus> {
    /**
     * The input is uppercased before valueOf, so any casing of a constant name matches. An unknown
     * name throws instead of falling back.
     */
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): DayStatus =
        DayStatus.valueOf(json.asString.toUpperCase())

    /**
     * The toString text is written unchanged, with no lowercasing.
     */
    override fun serialize(status: DayStatus, type: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(status.toString())
}
