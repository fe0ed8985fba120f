/*
 * A Gson adapter that reads and writes Joda DateTime values as year-month-day strings with no
 * separators. One formatter, built once for each adapter instance, does both the parsing and the
 * printing.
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

class DateTimeApiTypeAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyyMMdd")

    /**
     * The pattern has no time fields, so a parsed value falls at the start of that day in the
     * formatter's default zone. A malformed or non-string element throws.
     */
    override fun deserialize(json: JsonElement, typeOfT :Type, context: JsonDeserializationContext): DateTime =
            dateFormatter.parseDateTime(json.asString)

    override fun serialize(dateTime: DateTime, typeOfSrc: Type, context: JsonSerializationContext):JsonElement {
        // The time and zone are dropped here, so a round trip through this adapter keeps only the
        // calendar date.
        val str = dateFormatter.print(dateTime)
        return JsonPrimitive(str)
    }
}
