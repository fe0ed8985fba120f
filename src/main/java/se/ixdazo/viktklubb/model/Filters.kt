/*
 * Wraps an ordered list of Filter values so it can be sent through an Android Parcel, and its
 * companion builds empty and preset lists. Writing puts the count first and then each Filter's own
 * parcel form. The CREATOR reads the count and then rebuilds exactly that many Filters with
 * Filter.CREATOR, so both sides must keep the same order.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class Filters(val allFilters: List<Filter>) : Parcelable {

    fun isEmpty() = allFilters.isEmpty()

    fun isNotEmpty() = allFilters.isNotEmpty()

    /**
     * The category must match exactly, including case, and a category with no entries gives an
     * empty list.
     */
    fun getFiltersInCategory(category: String): List<Filter> =
            allFilters.filter { it.category == category }

    companion object {

        fun newInstance(): Filters = Filters(emptyList())

        fun fastingDayHandpickedRecipesFilters() = Filters(listOf(Filter("DIET", "5:2")))

        /**
         * Builds eight entries: one MAX_KCAL with 100 and seven TYPE_OF_DISH entries, so
         * getFiltersInCategory("TYPE_OF_DISH") returns seven.
         */
        fun fastingDaySnackRecipesFilters() =
                Filters(listOf(
                        Filter("MAX_KCAL", "100"),

                        Filter("TYPE_OF_DISH", "förrätt"),
                        Filter("TYPE_OF_DISH", "soppa"),
                        Filter("TYPE_OF_DISH", "dryck"),
                        Filter("TYPE_OF_DISH", "varmrätt"),
                        Filter("TYPE_OF_DISH", "sås"),
                        Filter("TYPE_OF_DISH", "bröd"),
                        Filter("TYPE_OF_DISH", "tillbehör")

                ))

        @JvmField
        val CREATOR = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                val size = parcel.readInt()
                val list = ArrayList<Filter>(size)
                repeat(size) { list.add(Filter.CREATOR.createFromParcel(parcel)) }
                return Filters(list)
            }
            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(allFilters.size)
        allFilters.forEach { it.writeToParcel(out, flags) }
    }
}
