package se.ixdazo.viktklubb.model

import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Representing user measurements over time
 */
interface BodyMeasurement : Parcelable {

    /**
     * Implementations must also implement Parcelable, since this interface extends it.
     */
    val value: Float

    val day: Date

    val dayDateTime: DateTime

}
