/*
 * Models a tag as an id plus a category code and a name. It maps the five known category codes to
 * localised label resources and converts a tag into a Filter. Tags travel through Parcel in a
 * fixed order: id, category, name.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.annotation.StringRes

import se.ixdazo.viktklubb.loggbok.R

@Keep
data class Tag(val id: Long, val category: String, val name: String) : Parcelable {

    companion object {
        const val CATEGORY_DIET = "DIET"
        const val CATEGORY_MEAL = "MEAL"
        const val CATEGORY_THEME = "THEME"
        const val CATEGORY_INGREDIENT = "MAIN_INGREDIENT"
        const val CATEGORY_TYPE_OF_DISH = "TYPE_OF_DISH"

        @StringRes
        fun getLocalisedCategoryNameResId(category: String) = when (category) {
            CATEGORY_DIET -> R.string.label_category_diet
            CATEGORY_MEAL -> R.string.label_category_meal_type
            CATEGORY_THEME -> R.string.label_category_theme
            CATEGORY_INGREDIENT -> R.string.label_category_main_ingredient
            CATEGORY_TYPE_OF_DISH -> R.string.label_category_dish_type
            else -> throw NullPointerException("No localised name resource for category $category")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel): Tag {
                // The read order must match writeToParcel exactly (long id, then category, then
                // name), or the fields shift.
                return Tag(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The id is ignored here, so two tags with the same category and name but different ids are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Tag && this.category == other.category && this.name == other.name
    }

    override fun hashCode(): Int {
        // The id is also left out of the hash, which keeps it consistent with equals.
        return category.hashCode() + name.hashCode()
    }

    override fun toString() = "$category: $name"

    override fun describeContents() = 0

    fun toFilter(): Filter = Filter(category, name)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(category)
        writeString(name)
    }
}
