/*
 * Gson adapter that stores SearchResourceType as a JSON string.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import se.ixdazo.viktklubb.model.SearchResourceType

class LoggableKindTypeAdapter : JsonDeserializer<SearchResourceType>, JsonSerializer<SearchResourceType> {

    /**
     * The text goes to SearchResourceType.fromString; this adapter adds no case handling of its
     * own.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SearchResourceType =
        SearchResourceType.fromString(json.asString)

    /**
     * Writes the lowercased name; reading it back depends on fromString accepting that lowercase
     * form.
     */
    override fun serialize(src: SearchResourceType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.name.lowercase())
}
