/*
 * Parcelable enum with two diet types: REGULAR and KCAL_RESTRICTED_5_2.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DietType: Parcelable {
  REGULAR,
  KCAL_RESTRICTED_5_2;
}
