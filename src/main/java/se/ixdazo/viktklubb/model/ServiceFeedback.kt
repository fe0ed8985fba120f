/*
 * Parcelable feedback message whose type picks a face drawable resource.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.loggbok.R

@Parcelize
data class ServiceFeedback(val type: Type, val message: String) : Parcelable {

    enum class Type {
        POSITIVE, INFO;

        /**
         * Any type other than POSITIVE gets the info drawable.
         */
        fun faceResId() = when (this) {
            POSITIVE -> R.drawable.feedback_logging_positive
            else -> R.drawable.feedback_logging_info
        }
    }
}
