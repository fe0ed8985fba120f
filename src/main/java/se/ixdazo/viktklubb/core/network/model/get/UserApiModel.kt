/*
 * Holds a user's profile and nested attributes, with the latest weight and waist readings each
 * paired with its Joda DateTime; every field is non-null.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class UserApiModel(
    val birthdate: DateTime,
    val kcalPerDay: Float,
    val latestWaistCentimeter: Float,
    val latestWaistDate: DateTime,
    val latestWeightDate: DateTime,
    val latestWeightKilo: Float,
    val male: Boolean,
    val profileName: String,
    val userAttributes: UserAttributesApiModel,
    val userId: String,
)
