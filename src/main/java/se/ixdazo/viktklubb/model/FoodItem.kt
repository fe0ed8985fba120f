/*
 * Describes one food or recipe entry with its amount, energy and nutrient data, and makes it
 * Parcelable and sortable by name. Identity rests only on id and foodId, so a copy with a changed
 * amount or name still equals the original. Parcel writing and createFromParcel must keep the same
 * field order: nested types use their own CREATOR, the boolean is stored as an int, and the
 * optional image comes after a presence flag. The companion builds blank, unlogged items and items
 * made from BasicFoodData.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import se.ixdazo.viktklubb.features.logging.BasicFoodData

data class FoodItem(
        val id: Long,
        val foodId: Long,
        val name: String,
        val brandName: String,
        val amount: Float,
        val position: Int,
        val unit: AmountUnit,
        val kcal: Float,
        val macronutrientsPerUnit: MacronutrientsPerUnit,
        val energyDistribution: EnergyDistribution,
        val macronutrientsGrams: MacronutrientsGrams,
        val quickLogItem: Boolean,
        val searchResourceType: SearchResourceType,
        val image: FoodImage? = null,
        val ratingAverage: Float
) : Parcelable, Comparable<FoodItem> {

    /**
     * An id of -1 marks an item that has not been logged, and newInstance sets this value.
     */
    val isLogged: Boolean
        get() = this.id != -1L

    val isRecipe: Boolean
        get() = searchResourceType == SearchResourceType.RECIPE

    fun isQuickKcal(): Boolean { return quickLogItem }

    /**
     * Uses String.compareTo, so the order is case sensitive and does not match equals, which
     * compares ids.
     */
    override fun compareTo(other: FoodItem): Int = name.compareTo(other.name)

    override fun equals(other: Any?): Boolean =
        if (other is FoodItem) {
            other.id == this.id &&
            other.foodId == this.foodId
        } else false

    override fun hashCode(): Int {
        // Combines both identity fields; for id 2 and foodId 5 this gives 31*2+5 = 67.
        return 31 * id.hashCode() + foodId.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeLong(foodId)
        writeString(name)
        writeString(brandName)
        writeFloat(amount)
        writeInt(position)
        unit.writeToParcel(out, flags)
        writeFloat(kcal)
        macronutrientsPerUnit.writeToParcel(out, flags)
        energyDistribution.writeToParcel(out, flags)
        macronutrientsGrams.writeToParcel(out, flags)
        writeInt(if (quickLogItem) 1 else 0)
        searchResourceType.writeToParcel(out, flags)

        // Writes 1 and then the image, or only 0 when image is null; createFromParcel checks this
        // flag before reading an image.
        image?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run { writeInt(0) }

        writeFloat(ratingAverage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodItem> = object : Parcelable.Creator<FoodItem> {
            override fun createFromParcel(parcel: Parcel): FoodItem = with(parcel) {
                FoodItem(readLong(), readLong(), requireNotNull(readString()), requireNotNull(readString()),
                        readFloat(), readInt(),
                        AmountUnit.CREATOR.createFromParcel(parcel), readFloat(),
                        MacronutrientsPerUnit.CREATOR.createFromParcel(parcel),
                        EnergyDistribution.CREATOR.createFromParcel(parcel),
                        MacronutrientsGrams.CREATOR.createFromParcel(parcel), readInt() != 0,
                        SearchResourceType.CREATOR.createFromParcel(parcel),
                        if (readInt() != 0) FoodImage.CREATOR.createFromParcel(parcel) else null,
                        readFloat())

            }

            override fun newArray(size: Int): Array<FoodItem?> {
                return arrayOfNulls(size)
            }
        }

        fun newInstance(foodId: Long, selectedUnit: AmountUnit): FoodItem = with(selectedUnit) {
            FoodItem(-1L, foodId, "", "", 0F, 0, this, 0F, MacronutrientsPerUnit.newInstance(),
                    EnergyDistribution.newInstance(), MacronutrientsGrams.newInstance(), true,
                    SearchResourceType.FOODSTUFF, null, 0F)
        }

        fun withFoodItemBasicData(foodData: BasicFoodData): FoodItem = with(foodData) {
            // Throws NullPointerException if selectedUnit is null, and a null searchResourceType
            // falls back to FOODSTUFF. Fields that are not copied keep the newInstance defaults,
            // such as zero kcal and quickLogItem set to true.
            FoodItem.newInstance(this.foodId, this.selectedUnit!!)
                    .copy(
                            id = this.foodItemId,
                            name = this.foodName,
                            brandName = this.brandName,
                            amount = this.amount,
                            searchResourceType = this.searchResourceType ?: SearchResourceType.FOODSTUFF,
                            image = this.image
                    )
        }
    }
}
