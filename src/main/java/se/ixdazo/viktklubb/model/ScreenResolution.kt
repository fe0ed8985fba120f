/*
 * Parcelable display size in pixels, along with its density in dpi.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenResolution(val width: Int, val height: Int, val densityDpi: Int) :
    Parcelable
