/*
 * A Gson adapter that maps Joda DateTime to second-precision date-time text with a numeric offset.
 * The companion formatter is shared by every instance and by both directions, so text written by
 * serialize parses back to the same instant.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeMeetingPlacesApiTypeAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    companion object {
        /**
         * In Joda, the single Z prints the offset without a colon.
         */
        val pattern = "yyyy-MM-dd'T'HH:mm:ssZ"

        val formatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
    }

    /**
     * Joda uses the parsed offset to work out the instant. Because withOffsetParsed is not set,
     * the returned DateTime is in the default zone, not in the offset from the text.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        formatter.parseDateTime(json.asString)

    override fun serialize(dateTime: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(formatter.print(dateTime))
}
