/*
 * A Gson adapter for SectionCategory that reads strings without regard to case and writes them in
 * lowercase.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import se.ixdazo.viktklubb.model.SectionCategory

class SectionCategoryTypeAdapter : JsonDeserializer<SectionCategory>, JsonSerializer<SectionCategory> {

    // Unknown categories fall back to breakfast
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SectionCategory =
        try {
            // The input is uppercased before lookup, so "breakfast" and "Breakfast" both resolve
            // to BREAKFAST.
            SectionCategory.valueOf(json.asString.uppercase())
        } catch (e: Exception) {
            SectionCategory.BREAKFAST
        }

    override fun serialize(category: SectionCategory, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(category.toString().toLowerCase())
}
