/*
 * Models the JSON error body of a 448 response, of which ExceptionsProvider reads only
 * apiStatusCodeInfo.existingUser to choose the consent tag. It is also Parcelable through
 * hand-written write and read methods.
 */
package se.ixdazo.viktklubb.core.errors

import android.os.Parcel
import android.os.Parcelable

data class HealthConsentRequiredErrorResponse(
        private val apiStatusCode: String,
        val apiStatusCodeInfo: ApiStatusCodeInfo
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: the string first, then the nested info written
     * inline with no marker. The nested CREATOR then reads it from the same parcel position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(apiStatusCode)
        apiStatusCodeInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthConsentRequiredErrorResponse> =
                object : Parcelable.Creator<HealthConsentRequiredErrorResponse> {
                    override fun createFromParcel(parcel: Parcel): HealthConsentRequiredErrorResponse = with(parcel) {
                        HealthConsentRequiredErrorResponse(
                                readString()!!,
                                ApiStatusCodeInfo.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<HealthConsentRequiredErrorResponse>(size)
                }
    }

    data class ApiStatusCodeInfo(
            val existingUser: Boolean
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // Stores the boolean as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (existingUser) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApiStatusCodeInfo> =
                    object : Parcelable.Creator<ApiStatusCodeInfo> {
                        override fun createFromParcel(parcel: Parcel): ApiStatusCodeInfo = with(parcel) {
                            ApiStatusCodeInfo(
                                    readInt() != 0
                            )
                        }

                        override fun newArray(size: Int) = arrayOfNulls<ApiStatusCodeInfo>(size)
                    }
        }
    }
}
