/*
 * Holds one food or recipe search hit with its nutrition, rating, image, unit, tags and an
 * editable amount, and lets it travel through an Android Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, and CREATOR is the entry point that
 * calls that constructor. Equality and hashing look only at the id.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class FoodSearchResult(
        val id: Long,
        val name: String,
        val brandName: String,
        val searchResourceType: SearchResourceType,
        val kcal: Float,
        val rating: Float,
        val cookingTime: Int,
        var ratingAverage: Float,
        val image: FoodImage?,
        val unit: AmountUnit,
        val tags: List<Tag>,
        var amount: Float = 0f
) : Parcelable {

    /**
     * Two results are equal when their ids match,
     * regardless of the other properties.
     */
    override fun equals(other: Any?): Boolean {
        return other is FoodSearchResult && other.id == id
    }

    /** see [equals] */
    override fun hashCode(): Int {
        // The Long id is cut to its low 32 bits, so id 4294967297 hashes to 1, the same as id 1,
        // which still agrees with equals.
        return id.toInt()
    }

    fun isRecipe(): Boolean {
        return searchResourceType == SearchResourceType.RECIPE
    }

    fun getNameAndBrand(): String {
        // An empty brand gives just the name; name "Oats" with brand "Farm" gives "Oats (Farm)".
        return if (brandName.isEmpty()) name else "$name ($brandName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(brandName)
        searchResourceType.writeToParcel(parcel, flags)
        parcel.writeFloat(kcal)
        parcel.writeFloat(rating)
        parcel.writeInt(cookingTime)
        parcel.writeFloat(ratingAverage)
        // A 0 or 1 flag goes before the optional image so the reader knows whether image data
        // follows.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        unit.writeToParcel(parcel, flags)
        // The count goes first so the reader's repeat knows how many tags to read.
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(amount)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value. The !! throws if a null string comes back.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            brandName = parcel.readString()!!,
            searchResourceType = SearchResourceType.CREATOR.createFromParcel(parcel),
            kcal = parcel.readFloat(),
            rating = parcel.readFloat(),
            cookingTime = parcel.readInt(),
            ratingAverage = parcel.readFloat(),
            image = if (parcel.readInt() == 0) null else FoodImage.CREATOR.createFromParcel(parcel),
            unit = AmountUnit.CREATOR.createFromParcel(parcel),
            tags = ArrayList<Tag>().also { list ->
                repeat(parcel.readInt()) { list.add(Tag.CREATOR.createFromParcel(parcel)) }
            },
            amount = parcel.readFloat()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoodSearchResult> {
            override fun createFromParcel(parcel: Parcel) = FoodSearchResult(parcel)
            override fun newArray(size: Int): Array<FoodSearchResult?> { return arrayOfNulls(size) }
        }
    }
}
