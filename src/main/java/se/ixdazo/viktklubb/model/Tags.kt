/*
 * Wraps a list of Tag values as a parcelable collection, with emptiness checks and category
 * filtering. The parcel holds an int count followed by each tag in Tag's own parcel format.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class Tags(val allTags: List<Tag>) : Parcelable {

    companion object {
        fun newInstance() = Tags(emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<Tags> = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(source: Parcel): Tags {
                val tags = ArrayList<Tag>()
                // Reads the count first and then exactly that many tags through Tag.CREATOR,
                // mirroring writeToParcel. A count of 0 gives an empty list.
                repeat(source.readInt()) { index ->
                    tags.add(index, Tag.CREATOR.createFromParcel(source))
                }
                return Tags(
                    tags
                )
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isEmpty() = allTags.isEmpty()

    fun isNotEmpty() = allTags.isNotEmpty()

    /**
     * Returns a new list in the original order. An unknown category gives an empty list.
     */
    fun getTagsInCategory(category: String) = allTags.filter { tag ->
        tag.category == category
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(allTags.size)
        allTags.forEach { tag ->
            tag.writeToParcel(dest, flags)
        }
    }
}
