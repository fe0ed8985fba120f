/*
 * Three-value enum made Parcelable by @Parcelize, so a value can travel in a Bundle.
 */
package se.ixdazo.viktklubb.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConnectionMode : Parcelable {
    FOODSTUFF_CONNECTION,
    INGREDIENT_CONNECTION,
    WITHOUT_CONNECTION
}
