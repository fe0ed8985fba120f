/*
 * Parcelable snapshot of the device behind an analytics event; callers give the id and screen
 * resolution, while user agent and system locale are filled in by default at each construction.
 */
package se.ixdazo.viktklubb.core.analytics

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.model.ScreenResolution

@Parcelize
data class EventDevice(
    val deviceId: String,
    val screenResolution: ScreenResolution,
    val userAgent: String = BuildVariants.userAgent,
    val locale: String = Locale.getDefault().toString(),
) : Parcelable
