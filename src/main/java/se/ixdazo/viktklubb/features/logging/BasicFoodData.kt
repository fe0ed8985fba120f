/*
 * Carries one food, recipe or ingredient to a food details screen as a flat Parcelable value. Each
 * secondary constructor maps one model type onto the same fields. A foodItemId of -1 marks data
 * that has no logged FoodItem behind it. update refreshes the display fields from loaded
 * FoodDetails. writeToParcel and CREATOR must read and write the fields in the same order, and
 * each nullable field is preceded by a 0/1 presence int.
 */
package se.ixdazo.viktklubb.features.logging

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import se.ixdazo.viktklubb.features.recipes.featured.FeaturedRecipeViewHolderModel
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.FoodDetails
import se.ixdazo.viktklubb.model.FoodImage
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.Foodstuff
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.RecipeSearchResult
import se.ixdazo.viktklubb.model.SearchResourceType

@Keep
data class BasicFoodData(
    val foodId: Long,
    val foodItemId: Long,
    val searchResourceType: SearchResourceType?,
    val foodName: String,
    val defaultUnit: AmountUnit,
    val selectedUnit: AmountUnit? = null,
    val brandName: String = "",
    val image: FoodImage? = null,
    val amount: Float = 1f,
    val copy: Boolean = false,
    val ingredientId: Long? = null
) : Parcelable {
    /**
     * The only constructor that keeps a real item id, so isLogged is true unless that id is -1.
     * selectedUnit starts as the item's own unit, and an amount that is not positive falls back to
     * 1: an amount of 0 becomes 1f.
     */
    constructor(foodItem: FoodItem, copy: Boolean = false) : this(
        foodItem.foodId,
        foodItem.id,
        foodItem.searchResourceType,
        foodItem.name,
        foodItem.unit,
        foodItem.unit,
        foodItem.brandName,
        foodItem.image,
        if (foodItem.amount > 0) foodItem.amount else 1f,
        copy,
        null
    )

    /**
     * foodItemId is -1, selectedUnit stays null and amount defaults to 1.
     */
    constructor(searchResult: FoodSearchResult) : this(
        searchResult.id,
        -1,
        searchResult.searchResourceType,
        searchResult.name,
        searchResult.unit,
        brandName = searchResult.brandName,
        image = searchResult.image
    )

    /**
     * Sets the type to RECIPE whatever the model holds, and uses the default unit as the selected
     * unit too.
     */
    constructor(model: FeaturedRecipeViewHolderModel) : this(
        model.recipeId, -1, SearchResourceType.RECIPE, model.name, model.unit, model.unit, image = model.image
    )

    constructor(searchResult: RecipeSearchResult) : this(
        searchResult.id,
        -1,
        SearchResourceType.RECIPE,
        searchResult.name,
        searchResult.unit,
        searchResult.unit,
        image = searchResult.image
    )

    constructor(recipe: Recipe) : this(
        recipe.id,
        -1,
        SearchResourceType.RECIPE,
        recipe.name,
        recipe.unit,
        recipe.unit,
        image = recipe.image
    )

    /**
     * Leaves image and selectedUnit null, and sets the type to FOODSTUFF.
     */
    constructor(foodstuff: Foodstuff) : this(
        foodstuff.id,
        -1,
        SearchResourceType.FOODSTUFF,
        foodstuff.name,
        foodstuff.unit,
        brandName = foodstuff.brandName
    )

    /**
     * Takes id, name, default unit and brand from the nested foodstuff. The selected unit and
     * amount come from the ingredient itself, and ingredientId records which ingredient is being
     * edited.
     */
    constructor(ingredient: Ingredient) : this(
        ingredient.foodstuff.id,
        -1,
        SearchResourceType.FOODSTUFF,
        ingredient.foodstuff.name,
        ingredient.foodstuff.unit,
        ingredient.unit.amountUnit,
        brandName = ingredient.foodstuff.brandName,
        amount = ingredient.amount,
        ingredientId = ingredient.id
    )

    /**
     * Uses the given unit as the default unit instead of the result's own unit, and leaves
     * selectedUnit and image null.
     */
    constructor(userRecipe: RecipeSearchResult, unit: AmountUnit) : this(
        userRecipe.id, -1, SearchResourceType.RECIPE, userRecipe.name, unit
    )

    /**
     * Compares against the -1 sentinel that every constructor except the FoodItem one sets.
     */
    fun isLogged(): Boolean = foodItemId != -1L

    fun isRecipe(): Boolean = searchResourceType == SearchResourceType.RECIPE

    fun isFoodstuff(): Boolean = searchResourceType == SearchResourceType.FOODSTUFF

    /**
     * Keeps the ids, amount, selectedUnit, copy flag and ingredientId. brandName is reset to an
     * empty string when the details are not a Foodstuff.
     */
    fun update(foodDetails: FoodDetails): BasicFoodData {
        return copy(
            foodName = foodDetails.name,
            defaultUnit = foodDetails.unit,
            image = foodDetails.image,
            brandName = if (foodDetails is Foodstuff) foodDetails.brandName else "",
            searchResourceType = foodDetails.searchResourceType
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes fields in declaration order. Each null-capable field gets an int flag first: 0 for
     * null, 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(foodId)
            writeLong(foodItemId)
            if (searchResourceType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                searchResourceType.writeToParcel(this, flags)
            }
            writeString(foodName)
            defaultUnit.writeToParcel(this, flags)
            if (selectedUnit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedUnit.writeToParcel(this, flags)
            }
            writeString(brandName)
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(this, flags)
            }
            writeFloat(amount)
            // Booleans go in as an int, 1 or 0, which createFromParcel reads back as nonzero.
            writeInt(if (copy) 1 else 0)
            if (ingredientId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(ingredientId)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicFoodData> = object : Parcelable.Creator<BasicFoodData> {
            // Named arguments are evaluated in the order written here, so this order is the read
            // order. It must stay the same as the write order in writeToParcel.
            override fun createFromParcel(source: Parcel): BasicFoodData = BasicFoodData(
                foodId = source.readLong(),
                foodItemId = source.readLong(),
                searchResourceType = if (source.readInt() == 0) null else SearchResourceType.CREATOR.createFromParcel(source),
                foodName = source.readString()!!,
                defaultUnit = AmountUnit.CREATOR.createFromParcel(source),
                selectedUnit = if (source.readInt() == 0) null else AmountUnit.CREATOR.createFromParcel(source),
                brandName = source.readString()!!,
                image = if (source.readInt() == 0) null else FoodImage.CREATOR.createFromParcel(source),
                amount = source.readFloat(),
                copy = source.readInt() != 0,
                ingredientId = if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<BasicFoodData?> = arrayOfNulls(size)
        }
    }
}
