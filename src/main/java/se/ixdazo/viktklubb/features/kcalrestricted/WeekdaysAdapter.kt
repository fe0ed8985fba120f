/*
 * Binds every position to the same weekday row layout, as the list holds a single kind of item.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.loggbok.R

internal class WeekdaysAdapter : BaseDataBindingAdapter() {

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_kcal_restricted_weekday
    }
}
