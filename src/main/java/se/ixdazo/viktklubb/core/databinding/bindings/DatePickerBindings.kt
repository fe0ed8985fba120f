/*
 * Binds a Joda DateTime to a DatePicker in both directions: the setter writes the day, the change
 * listener tells the framework, and the reader returns noon on the picked day.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.os.Build
import android.widget.DatePicker

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import org.joda.time.DateTime

class DatePickerBindings {

    @BindingAdapter("app:date_time")
    fun DatePicker.setDateTime(time: DateTime?) {
        // The comparison includes the time, so 15:30 on the day already shown differs from the
        // noon value read back, and the same date is applied again.
        if (time != null && time != getDateTime()) {
            // DatePicker months are zero-based
            updateDate(time.year, time.monthOfYear - 1, time.dayOfMonth)
        }
    }

    @BindingAdapter("app:date_timeAttrChanged")
    fun DatePicker.onDateChanged(listener: InverseBindingListener?) {
        if (listener != null) {
            val dateChangeListener = DatePicker.OnDateChangedListener { _, _, _, _ ->
                listener.onChange()
            }
            // setOnDateChangedListener exists only from API 26, so older versions attach the
            // listener through init with the current date.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setOnDateChangedListener(dateChangeListener)
            } else {
                init(year, month, dayOfMonth, dateChangeListener)
            }
        }
    }

    companion object {
        @JvmStatic
        @InverseBindingAdapter(attribute = "app:date_time")
        fun DatePicker.getDateTime(): DateTime = DateTime(
            year, month + 1, dayOfMonth, 12, 0
        )
    }
}
