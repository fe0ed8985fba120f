/*
 * Row model for one weekday checkbox: a click reads the CheckBox state and passes it with this
 * model to onCheckedChanged, and the diff methods match rows by weekday and compare content with
 * data class equality.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import android.view.View
import android.widget.CheckBox
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.model.Weekday

data class WeekdayViewHolderModel(
    val id: Int,
    val weekday: Weekday,
    val title: String,
    val checked: Boolean,
    val enabled: Boolean
) : ViewHolderModel {

    /**
     * Declared outside the constructor, so copy and equals ignore it and every copy needs it set
     * again.
     */
    var onCheckedChanged: ((WeekdayViewHolderModel, Boolean) -> Unit)? = null

    val onClickListener = View.OnClickListener { view ->
        val checked = (view as CheckBox).isChecked
        onCheckedChanged?.invoke(this, checked)
    }
    
    override fun isTheSame(other: ViewHolderModel): Boolean {
        return weekday == (other as? WeekdayViewHolderModel)?.weekday
    }

    override fun isContentTheSame(other: ViewHolderModel): Boolean {
        return this == other
    }
}
