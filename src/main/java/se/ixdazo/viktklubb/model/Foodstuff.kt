/*
 * Holds one food item's nutrition, unit and barcode data and moves it between Android components
 * as a Parcelable. Barcode queries look in the Gtins value, and the calorie split is derived from
 * kcalPerUnit and the energy distribution percentages. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, including the nested Parcelables. equals and
 * hashCode are overridden so that identity rests on id alone.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class Foodstuff(
    override val id: Long,
    override val name: String,
    val brandName: String,
    val isFavourite: Boolean,
    override val energyDistribution: EnergyDistribution,
    val gramsPerMilliliter: Float,
    val gramsPerUnit: Float,
    override val unit: AmountUnit,
    val kcalPer100g: Float,
    val kcalPerUnit: Float,
    val possibleUnits: FoodstuffPossibleUnits,
    val descriptivePackageSize: String,
    val macronutrientsPerUnit: MacronutrientsPerUnit,
    val macronutrientsShare: MacronutrientsShare,
    override val foodType: FoodType,
    val gtins: Gtins,
    override val image: FoodImage? = null,
    override val isDeleted: Boolean = false
) : FoodDetails, Parcelable {

    /**
     * The system barcode counts as present whenever gtins.system is non-null.
     */
    val hasSystemBarcode: Boolean
        get() = gtins.system != null

    val hasUserBarcode: Boolean
        get() = gtins.user.isNotEmpty()

    /**
     * A null gtin returns false, and only the user barcode list is searched, so a match on the
     * system barcode alone gives false.
     */
    fun hasUserBarcode(gtin: String?) = gtin?.let {
        gtins.user.contains(it)
    } ?: false

    /**
     * Like the nullable overload, this checks only gtins.user and ignores the system barcode.
     */
    fun hasBarcode(gtin: String): Boolean =
        gtins.user.contains(gtin)

    /**
     * For example, name "Oats" with brand "Mill" gives "Oats (Mill)", while an empty brand gives
     * just "Oats".
     */
    val nameAndBrand: String
        get() = if (brandName.isNotEmpty()) "$name ($brandName)" else name

    /**
     * Reports kcalPer100g no matter which unit the item uses.
     */
    override val kcalPerDefaultUnit: Float
        get() = kcalPer100g

    override val searchResourceType: SearchResourceType
        get() = SearchResourceType.FOODSTUFF

    companion object {
        const val INVALID_KCAL_PER_100g_VALUE = -1

        /**
         * Builds a user foodstuff with id 0, empty nested values and zeroed per-unit and gram
         * fields. Because kcalPerUnit is 0, calories yields zero for every macronutrient.
         */
        @JvmStatic
        fun newInstance(name: String, kcalPer100g: Float, unit: AmountUnit) =
            Foodstuff(
                id = 0,
                name = name,
                unit = unit,
                brandName = "",
                isFavourite = false,
                descriptivePackageSize = "",
                energyDistribution = EnergyDistribution.newInstance(),
                macronutrientsShare = MacronutrientsShare.newInstance(),
                possibleUnits = FoodstuffPossibleUnits.newInstance(),
                macronutrientsPerUnit = MacronutrientsPerUnit.newInstance(),
                foodType = FoodType.USER_FOODSTUFF,
                gtins = Gtins.newInstance(),
                gramsPerMilliliter = 0f,
                kcalPer100g = kcalPer100g,
                kcalPerUnit = 0f,
                gramsPerUnit = 0f
            )

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Foodstuff> = object : Parcelable.Creator<Foodstuff> {
            // Reads values in exactly the order writeToParcel writes them. The non-null assertions
            // throw if a parcelled string is null.
            override fun createFromParcel(parcel: Parcel): Foodstuff = Foodstuff(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                brandName = parcel.readString()!!,
                isFavourite = parcel.readInt() != 0,
                energyDistribution = EnergyDistribution.CREATOR.createFromParcel(parcel),
                gramsPerMilliliter = parcel.readFloat(),
                gramsPerUnit = parcel.readFloat(),
                unit = AmountUnit.CREATOR.createFromParcel(parcel),
                kcalPer100g = parcel.readFloat(),
                kcalPerUnit = parcel.readFloat(),
                possibleUnits = FoodstuffPossibleUnits.CREATOR.createFromParcel(parcel),
                descriptivePackageSize = parcel.readString()!!,
                macronutrientsPerUnit = MacronutrientsPerUnit.CREATOR.createFromParcel(parcel),
                macronutrientsShare = MacronutrientsShare.CREATOR.createFromParcel(parcel),
                foodType = FoodType.CREATOR.createFromParcel(parcel),
                gtins = Gtins.CREATOR.createFromParcel(parcel),
                // A leading 0/1 flag marks whether an image follows
                image = if (parcel.readInt() == 0) null else FoodImage.CREATOR.createFromParcel(parcel),
                isDeleted = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Foodstuff?> =
                arrayOfNulls(size)
        }
    }

    val isUserFoodstuff: Boolean
        get() = foodType == FoodType.USER_FOODSTUFF

    /**
     * Overrides the data-class equality so only id is compared, so two instances with the same id
     * but different data are equal. Every instance built by newInstance has id 0.
     */
    override fun equals(other: Any?): Boolean {
        return other is Foodstuff && other.id == id
    }

    /**
     * Truncates the Long id to Int, which stays consistent with equals because equal ids always
     * give equal hashes.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    val calories: MacronutrientsCalories
        get() {
            // Each share is kcalPerUnit × percent / 100. For example, 200 kcal with fatPercent 30
            // gives 60 kcal of fat.
            val fat = kcalPerUnit * energyDistribution.fatPercent / 100f
            val protein = kcalPerUnit * energyDistribution.proteinPercent / 100f
            val carbohydrate = kcalPerUnit * energyDistribution.carbohydratePercent / 100f
            val alcohol = kcalPerUnit * energyDistribution.alcoholPercent / 100f
            // Arguments are passed positionally as fat, carbohydrate, protein, alcohol, which
            // differs from the order they are computed in above.
            return MacronutrientsCalories(
                fat,
                carbohydrate,
                protein,
                alcohol
            )
        }

    // region - Parcelable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any field added, removed or reordered here must be mirrored in createFromParcel, or
        // every later read will be misaligned.
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(brandName)
            writeInt(if (isFavourite) 1 else 0)
            energyDistribution.writeToParcel(this, flags)
            writeFloat(gramsPerMilliliter)
            writeFloat(gramsPerUnit)
            unit.writeToParcel(this, flags)
            writeFloat(kcalPer100g)
            writeFloat(kcalPerUnit)
            possibleUnits.writeToParcel(this, flags)
            writeString(descriptivePackageSize)
            macronutrientsPerUnit.writeToParcel(this, flags)
            macronutrientsShare.writeToParcel(this, flags)
            foodType.writeToParcel(this, flags)
            gtins.writeToParcel(this, flags)
            // The 0/1 flag is what lets the reader decide whether to read a FoodImage next.
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(this, flags)
            }
            // The deleted flag is written last, after the optional image, matching the final read
            // in CREATOR.
            writeInt(if (isDeleted) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    // endregion
}
