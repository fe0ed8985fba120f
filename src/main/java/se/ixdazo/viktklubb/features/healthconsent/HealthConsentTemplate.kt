/*
 * Holds one consent template, with its id, version, title, HTML description, content and HTML
 * boilerplate, and makes it Parcelable so it can be passed in Bundles and Intents. writeToParcel
 * and CREATOR.createFromParcel are a hand-written pair. They must write and read the same fields
 * in the same order and with the same types, because a Parcel keeps no field names.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.os.Parcel
import android.os.Parcelable

data class HealthConsentTemplate(
    val id: String,
    val version: Int,
    val title: String,
    val descriptionHtml: String,
    val content: String,
    val boilerplateHtml: String
) : Parcelable {

    /**
     * Returns 0 because the template holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The field order here is the contract: id, version, title, descriptionHtml, content,
        // boilerplateHtml. Reordering or adding a field means changing createFromParcel in step.
        out.writeString(id)
        out.writeInt(version)
        out.writeString(title)
        out.writeString(descriptionHtml)
        out.writeString(content)
        out.writeString(boilerplateHtml)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HealthConsentTemplate> =
            object : Parcelable.Creator<HealthConsentTemplate> {
                override fun createFromParcel(parcel: Parcel): HealthConsentTemplate {
                    // Each string is read with !!, so a parcel that holds null in any string slot
                    // throws instead of building a template. The properties are non-null, so
                    // writeToParcel never produces such a parcel.
                    return HealthConsentTemplate(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HealthConsentTemplate?> {
                    // Returns an array of nulls, as Parcelable.Creator requires, to be filled by
                    // the caller.
                    return arrayOfNulls(size)
                }
            }
    }
}
