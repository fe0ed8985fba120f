/*
 * Models the JSON error body of a 555 response, whose userMessage ExceptionsProvider shows as the
 * update-required message. It is Parcelable through hand-written write and read methods.
 */
package se.ixdazo.viktklubb.core.errors

import android.os.Parcel
import android.os.Parcelable

data class UpdateRequiredErrorResponse(
        private val apiStatusCode: String,
        val userMessage: String,
        private val offerUpgradeOption: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here (two strings, then the flag as 1 or 0) must exactly match the read
     * order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(apiStatusCode)
        writeString(userMessage)
        writeInt(if (offerUpgradeOption) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRequiredErrorResponse> =
                object : Parcelable.Creator<UpdateRequiredErrorResponse> {
                    override fun createFromParcel(parcel: Parcel): UpdateRequiredErrorResponse = with(parcel) {
                        UpdateRequiredErrorResponse(
                                readString()!!,
                                readString()!!,
                                readInt() != 0
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<UpdateRequiredErrorResponse>(size)
                }
    }
}
