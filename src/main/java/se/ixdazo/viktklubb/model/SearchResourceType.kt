package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
enum class SearchResourceType: Parcelable {
    RECIPE,
    FOODSTUFF,
    ACTIVITY;

    companion object {
        /**
         * Matching ignores case; any unrecognised string, including an empty one, maps to ACTIVITY
         * instead of throwing.
         */
        fun fromString(type: String): SearchResourceType = when (type.uppercase(Locale.getDefault())) {
            "RECIPE" -> RECIPE
            "FOODSTUFF" -> FOODSTUFF
            else -> ACTIVITY
        }
    }
}
