/*
 * Identifies the sending app for analytics; the client id is nullable, and tech stack and product
 * default from build variant settings.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.core.variants.BuildVariants

@Parcelize
data class EventProvider(
    val spidClientId: String?,
    val techStack: String = BuildVariants.trackingTechProductName,
    val product: String = BuildVariants.trackingProductName,
) : Parcelable
