/*
 * Holds the user attributes attached to tracking events; it is parcelable, and the subscription
 * name defaults to the build variant's value.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.WeightPlanType

@Parcelize
data class EventUser(
    val planType: WeightPlanType,
    val gender: Gender,
    val age: Int,
    val subscriptionName: String = BuildVariants.trackingSubscriptionName
) : Parcelable
