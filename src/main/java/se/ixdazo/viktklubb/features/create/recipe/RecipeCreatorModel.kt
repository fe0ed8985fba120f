/*
 * Holds the state of a recipe editor as an immutable Parcelable data class, built by one of three
 * factories for create, edit and copy modes. The factories differ in which recipe fields they
 * carry over. writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order and
 * must stay in step. The recipeId, categoryToLogIn and dayToLogOn fields are preceded by a 1/0
 * presence int. The derived properties check the mode, test the image URI, and compute kcal per
 * portion from the ingredients.
 */
package se.ixdazo.viktklubb.features.create.recipe

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil
import kotlin.math.roundToInt
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.Tags

data class RecipeCreatorModel(
    val recipeId: Long? = null,
    val name: String? = null,
    val portions: Int = 1,
    val kcalPerPortion: Float = 0f,
    val mode: RecipeCreatorModel.Mode,
    val categoryToLogIn: SectionCategory? = null,
    val cookingTimeInMinutes: Int = 0,
    val dayToLogOn: Date? = null,
    val deleteImageOnSave: Boolean = false,
    val ingredients: List<Ingredient> = listOf(),
    val tags: Tags = Tags.newInstance(),
    val instructions: List<String> = listOf(),
    val imageUri: Uri? = null,
    val imageToUploadFileUri: Uri? = null
) : Parcelable {

    /**
     * Each constant parcels as its name and is restored with valueOf, so renaming a constant makes
     * older parcels fail to restore with an exception.
     */
    enum class Mode : Parcelable {
        CREATE, EDIT, COPY;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Mode> {
                override fun createFromParcel(parcel: Parcel): Mode =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Mode?> =
                    arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun createModeInstance(
            categoryToLogIn: SectionCategory,
            dayToLogOn: Date
        ): RecipeCreatorModel = RecipeCreatorModel(
            mode = Mode.CREATE,
            categoryToLogIn = categoryToLogIn,
            dayToLogOn = dayToLogOn
        )

        /**
         * Keeps the recipe id, and parses the high-resolution image URL into imageUri when the
         * recipe has one; categoryToLogIn and dayToLogOn stay null.
         */
        fun editModeInstance(recipe: Recipe): RecipeCreatorModel = RecipeCreatorModel(
            recipeId = recipe.id,
            name = recipe.name,
            portions = recipe.portions,
            mode = RecipeCreatorModel.Mode.EDIT,
            cookingTimeInMinutes = recipe.cookingTimeMinutes,
            kcalPerPortion = recipe.kcalPerUnit,
            ingredients = recipe.ingredients,
            tags = recipe.tags,
            instructions = recipe.instructions,
            imageUri = recipe.image?.highResUrl?.let { Uri.parse(it) }
        )

        /**
         * Leaves recipeId and imageUri null and builds the name from a string template that takes
         * the original name as its argument.
         */
        fun copyModeInstance(context: Context, recipe: Recipe): RecipeCreatorModel =
            RecipeCreatorModel(
                name = context.getString(R.string.generic_copied_recipe_name_template, recipe.name),
                portions = recipe.portions,
                mode = RecipeCreatorModel.Mode.COPY,
                cookingTimeInMinutes = recipe.cookingTimeMinutes,
                kcalPerPortion = recipe.kcalPerUnit,
                ingredients = recipe.ingredients,
                tags = recipe.tags,
                instructions = recipe.instructions
            )

        @JvmField
        val CREATOR: Parcelable.Creator<RecipeCreatorModel> = object : Parcelable.Creator<RecipeCreatorModel> {
            override fun createFromParcel(parcel: Parcel) = RecipeCreatorModel(
                parcel.readInt().takeIf { it != 0}?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readInt(),
                parcel.readFloat(),
                Mode.CREATOR.createFromParcel(parcel),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readParcelable<SectionCategory>(SectionCategory::class.java.classLoader) },
                parcel.readInt(),
                Date.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                parcel.readInt() != 0,
                List(parcel.readInt()) {
                    Ingredient.CREATOR.createFromParcel(parcel)
                },
                Tags.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readParcelable(RecipeCreatorModel::class.java.classLoader),
                parcel.readParcelable(RecipeCreatorModel::class.java.classLoader))

            override fun newArray(size: Int): Array<RecipeCreatorModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    val isEditMode: Boolean
        get() = mode == Mode.EDIT

    /**
     * True only for a non-null imageUri whose string passes URLUtil.isValidUrl; a null imageUri
     * gives false.
     */
    val isImageUriUrl: Boolean
        get() = imageUri?.let {
            URLUtil.isValidUrl(imageUri.toString())
        } ?: false

    /**
     * Sums the ingredient kcal, divides by portions and rounds to the nearest integer. For
     * example, ingredients of 300 and 450 kcal over 4 portions give 750 / 4 = 187.5, which rounds
     * to 188.
     */
    val overallKcalPerPortion: Int get() {
        val portions = this.portions
        // A floating-point division by zero would give Infinity or NaN, and roundToInt throws on
        // NaN, so zero portions return 0 instead.
        if (portions == 0) {
            return 0
        }

        val overallKcal = ingredients.map { it.kcal }.sum()
        return (overallKcal / portions).roundToInt()
    }

    /**
     * Any change to the field order or flags here needs the same change in
     * CREATOR.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        recipeId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        out.writeString(name)
        out.writeInt(portions)
        out.writeFloat(kcalPerPortion)
        // Writes only the constant's name, which Mode.CREATOR reads back.
        mode.writeToParcel(out, flags)
        categoryToLogIn?.let {
            out.writeInt(1)
            out.writeParcelable(it, flags)
        } ?: out.writeInt(0)

        out.writeInt(cookingTimeInMinutes)
        dayToLogOn?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(if (deleteImageOnSave) 1 else 0)
        out.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(out, flags) }
        tags.writeToParcel(out, flags)
        out.writeStringList(instructions)
        // writeParcelable also accepts null, which readParcelable restores as null, so these
        // fields need no presence flag.
        out.writeParcelable(imageUri, flags)
        out.writeParcelable(imageToUploadFileUri, flags)
    }
}
