/*
 * Gson adapter converting Features.Feature to and from a JSON string.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import se.ixdazo.viktklubb.model.Features

class FeaturesTypeAdapter : JsonDeserializer<Features.Feature>, JsonSerializer<Features.Feature> {

    /**
     * Reads the element as a string and resolves it through Feature.from.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Features.Feature =
        Features.Feature.from(json.asString)

    /**
     * Writes the value's toString() output, so reading it back relies on Feature.from accepting
     * that same text.
     */
    override fun serialize(src: Features.Feature, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())
}
