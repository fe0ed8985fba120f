/*
 * Gson adapter for PartialGoals.GoalType, stored as a lowercase JSON string.
 */
package se.ixdazo.viktklubb.core.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import se.ixdazo.viktklubb.model.PartialGoals

class GoalTypeTypeAdapter : JsonDeserializer<PartialGoals.GoalType>, JsonSerializer<PartialGoals.GoalType> {

    /**
     * Uppercases the text before valueOf, so any casing of an all-uppercase constant name matches;
     * an unknown name throws IllegalArgumentException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PartialGoals.GoalType =
        PartialGoals.GoalType.valueOf(json.asString.uppercase())

    /**
     * For an all-uppercase constant name, lowercasing here and uppercasing on read give back the
     * same constant.
     */
    override fun serialize(src: PartialGoals.GoalType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.name.lowercase())
}
