/*
 * Represents one recipe filter as a category string and a value string, for example MAX_KCAL with
 * "500". The companion builds rating and kcal filters and maps each category to a label resource.
 * toTag converts tag-like filters into a Tag, and intValue and floatValue parse the value text
 * each time they are read. The parcel holds the category first and the value second.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import se.ixdazo.viktklubb.features.recipes.FiltersLocal
import se.ixdazo.viktklubb.loggbok.R
import timber.log.Timber

data class Filter(
        val category: String,
        val value: String,
) : Parcelable {

    fun toTag(): Tag {
        // Allowed categories are the recipe tag categories from FiltersLocal plus MAX_KCAL and
        // MIN_RATING. Any other category throws NullPointerException instead of returning null.
        if (category !in FiltersLocal.getRecipeTagCategories() + CATEGORY_MAX_KCAL + CATEGORY_MIN_RATING) {
            throw NullPointerException("This filter is non tag type. Category: $category")
        }
        // A filter carries no id, so the Tag gets 0L.
        return Tag(
                0L,
                category,
                value
        )
    }

    /**
     * A value such as "4.5" is not an integer, so it is logged and gives 0, and callers cannot
     * tell bad text from a real zero.
     */
    val intValue: Int get() = try {
        value.toInt()
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        0
    }

    /**
     * A value such as "4.5" parses to 4.5f, while unparsable text is logged and gives 0f.
     */
    val floatValue: Float get() = try {
        value.toFloat()
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        0f
    }

    override fun toString() = "$category: $value"

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel) = Filter(
                    category = parcel.readString()!!,
                    value = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Filter>(size)
        }

        /**
         * Only the seven category constants below have labels, and any other category throws
         * NullPointerException.
         */
        fun getLocalisedCategoryNameResId(category: String) = when (category) {
            CATEGORY_DIET -> R.string.label_category_diet
            CATEGORY_MEAL -> R.string.label_category_meal_type
            CATEGORY_MAIN_INGREDIENT -> R.string.label_category_main_ingredient
            CATEGORY_THEME -> R.string.label_category_theme
            CATEGORY_TYPE_OF_DISH -> R.string.label_category_dish_type
            CATEGORY_MAX_KCAL -> R.string.label_filters_section_title_max_kcal
            CATEGORY_MIN_RATING -> R.string.label_filters_min_rating_section_header
            else -> throw NullPointerException("No localised name resource for category $category")
        }

        /**
         * Float.toString turns 4f into "4.0", which intValue cannot parse, so read this filter
         * back with floatValue.
         */
        fun createMinRatingFilter(minRating: Float): Filter = Filter(
                category = CATEGORY_MIN_RATING,
                value = minRating.toString()
        )

        fun createMaxKcalFilter(maxKcal: Int): Filter = Filter(
                category = CATEGORY_MAX_KCAL,
                value = maxKcal.toString()
        )

        const val CATEGORY_MEAL = "MEAL"
        const val CATEGORY_DIET = "DIET"
        const val CATEGORY_THEME = "THEME"
        const val CATEGORY_MAIN_INGREDIENT = "MAIN_INGREDIENT"
        const val CATEGORY_TYPE_OF_DISH = "TYPE_OF_DISH"
        const val CATEGORY_MAX_KCAL = "MAX_KCAL"
        const val CATEGORY_MIN_RATING = "MIN_RATING"
    }
}
