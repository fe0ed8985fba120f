/*
 * Holds a user's first, last and display names and builds uppercase initials from the first two.
 */
package se.ixdazo.viktklubb.model

import android.text.TextUtils

import java.io.Serializable
import java.util.Locale

data class UserNames(
    val firstName: String,
    val lastName: String,
    val displayName: String
) : Serializable {

    /**
     * Takes the first character of each non-empty name. For example, "kim" and "" give "K", and
     * two empty names give "IN". Uppercasing uses the default locale.
     */
    fun getUserInitials(): String {

        var initials: String = ""

        if (!TextUtils.isEmpty(firstName)) {
            initials += firstName.first()
        }

        if (!TextUtils.isEmpty(lastName)) {
            initials += lastName.first()
        }

        if (TextUtils.isEmpty(initials)) {
            initials = "IN"
        }

        return initials.uppercase(Locale.getDefault())
    }
}
