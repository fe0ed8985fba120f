/*
 * Describes a recipe with ingredients, tags, rating, instructions and per-unit nutrition, offered
 * to the rest of the app through FoodDetails and passable between components as a Parcelable. The
 * calories property splits kcalPerUnit by the percentages in energyDistribution. Writing to and
 * reading from a Parcel follow one fixed field order, so the two methods must change together.
 * Equality and hashing look only at id.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class Recipe(
    override val id: Long,
    override val name: String,
    val isFavourite: Boolean,
    override val unit: AmountUnit,
    val ingredients: List<Ingredient>,
    override val energyDistribution: EnergyDistribution,
    override val image: FoodImage?,
    val macronutrientsPerUnit: MacronutrientsPerUnit,

    val tags: Tags,
    val cookingTimeMinutes: Int,
    val rating: RecipeRating,
    val instructions: List<String>,
    val kcalPerUnit: Float,
    val portions: Int,
    val dryWeightGramsPerPortion: Float,
    override val foodType: FoodType,
    override val isDeleted: Boolean = false
) : FoodDetails, Parcelable {

    /**
     * The FoodDetails view of energy uses the recipe's own per-unit value.
     */
    override val kcalPerDefaultUnit: Float
        get() = kcalPerUnit

    override val searchResourceType: SearchResourceType
        get() = SearchResourceType.RECIPE

    val calories: MacronutrientsCalories
        get() {
            // Percentages are on a 0 to 100 scale, so 200 kcal per unit with fatPercent 30 gives
            // 200 * 30 / 100 = 60 fat kcal.
            val fatCalories = this.kcalPerUnit * energyDistribution.fatPercent / 100f
            val proteinCalories = this.kcalPerUnit * energyDistribution.proteinPercent / 100f
            val carbohydrateCalories =
                this.kcalPerUnit * energyDistribution.carbohydratePercent / 100f
            val alcoholCalories = this.kcalPerUnit * energyDistribution.alcoholPercent / 100f

            // Arguments go in the order fat, carbohydrate, protein, alcohol, which differs from
            // the order computed above.
            return MacronutrientsCalories(
                fatCalories,
                carbohydrateCalories,
                proteinCalories,
                alcoholCalories
            )
        }

    val isUserRecipe: Boolean get() = foodType == FoodType.USER_RECIPE

    val hasImage: Boolean
        get() = image != null

    companion object {

        /**
         * Returns a blank user recipe with one portion, zero energy and no ingredients, image or
         * instructions.
         */
        fun newInstance(unit: AmountUnit): Recipe =
            Recipe(
                id = 0L,
                name = "",
                isFavourite = false,
                unit = unit,
                ingredients = emptyList<Ingredient>(),
                energyDistribution = EnergyDistribution.newInstance(),
                image = null,
                macronutrientsPerUnit = MacronutrientsPerUnit.newInstance(),
                tags = Tags.newInstance(),
                cookingTimeMinutes = 0,
                rating = RecipeRating.newInstance(0L),
                instructions = emptyList<String>(),
                kcalPerUnit = 0f,
                portions = 1,
                dryWeightGramsPerPortion = 0f,
                foodType = FoodType.USER_RECIPE,
                isDeleted = false
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipe> {
            // Each read mirrors a write in writeToParcel in the same position, since Parcel data
            // carries no field names.
            override fun createFromParcel(p: Parcel): Recipe {
                return Recipe(
                    id = p.readLong(),
                    name = p.readString()!!,
                    isFavourite = p.readInt() != 0,
                    unit = AmountUnit.CREATOR.createFromParcel(p),
                    ingredients = List(p.readInt()) { Ingredient.CREATOR.createFromParcel(p) },
                    energyDistribution = EnergyDistribution.CREATOR.createFromParcel(p),
                    image = if (p.readInt() == 0) null else FoodImage.CREATOR.createFromParcel(p),
                    macronutrientsPerUnit = MacronutrientsPerUnit.CREATOR.createFromParcel(p),
                    tags = Tags.CREATOR.createFromParcel(p),
                    cookingTimeMinutes = p.readInt(),
                    rating = RecipeRating.CREATOR.createFromParcel(p),
                    instructions = p.createStringArrayList()!!,
                    kcalPerUnit = p.readFloat(),
                    portions = p.readInt(),
                    dryWeightGramsPerPortion = p.readFloat(),
                    foodType = FoodType.CREATOR.createFromParcel(p),
                    isDeleted = p.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Recipe>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, pos: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(if (isFavourite) 1 else 0)
        unit.writeToParcel(out, pos)
        // The size is written first so createFromParcel knows how many ingredients to read back.
        out.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(out, pos) }
        energyDistribution.writeToParcel(out, pos)
        // A presence flag precedes the optional image so the reader can tell whether image bytes
        // follow.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, pos)
        }
        macronutrientsPerUnit.writeToParcel(out, pos)
        tags.writeToParcel(out, pos)
        out.writeInt(cookingTimeMinutes)
        rating.writeToParcel(out, pos)
        out.writeStringList(instructions)
        out.writeFloat(kcalPerUnit)
        out.writeInt(portions)
        out.writeFloat(dryWeightGramsPerPortion)
        foodType.writeToParcel(out, pos)
        out.writeInt(if (isDeleted) 1 else 0)
    }

    /**
     * Two recipes with the same id are equal even if every other field differs.
     */
    override fun equals(other: Any?): Boolean =
        other is Recipe && other.id == id

    /**
     * The id is truncated to its low 32 bits, and equal ids still give equal hashes, matching
     * equals.
     */
    override fun hashCode(): Int = id.toInt()
}
