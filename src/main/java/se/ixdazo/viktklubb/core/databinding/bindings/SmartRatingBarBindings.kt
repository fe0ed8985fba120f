/*
 * Two-way data binding for the android:rating attribute of a SmartRatingBar, plus a one-way setter
 * for half-star ratings. Binding writes the rating through setValue, is told of user changes by
 * the rating listener and then reads the rating back through the static getter.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import co.techbrewery.smartratingbar.SmartRatingBar

class SmartRatingBarBindings {
    companion object {
        /**
         * JvmStatic makes this a static method, as an inverse binding adapter requires.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "android:rating")
        fun SmartRatingBar.getValue(): Float = rating
    }

    @BindingAdapter("android:ratingAttrChanged")
    fun SmartRatingBar.setInverseBindingListener(
        inverseBindingListener: InverseBindingListener?
    ) {
        // A null listener installs nothing, so a listener set earlier stays active.
        inverseBindingListener?.let {
            setOnRatingChangedListener(object : SmartRatingBar.OnRatingChangedListener {
                override fun onRatingChanged(rating: Float) {
                    // The rating passed in is not used, because binding reads the value again
                    // through getValue.
                    inverseBindingListener.onChange()
                }
            })
        }
    }

    @BindingAdapter("android:rating")
    fun SmartRatingBar.setValue(newValue: Float?) {
        // A null rating keeps the current rating.
        newValue?.let { rating = it }
    }

    @BindingAdapter("allowHalfRating")
    fun SmartRatingBar.setAllowHalfRating(allow: Boolean?) {
        // Null keeps the bar's current half-rating setting.
        allow?.let { isAllowHalf = it }
    }
}
