/*
 * Pairs a Date with a note text and makes the pair Parcelable, writing the date's own parcel data
 * first and the text after it.
 */
package se.ixdazo.viktklubb.features.logbook.note

import android.os.Parcel
import android.os.Parcelable
import se.ixdazo.viktklubb.model.Date

data class Note(val day: Date, val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        day.writeToParcel(out, flags)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> =
            object : Parcelable.Creator<Note> {
                // Reads in the same order writeToParcel wrote, date first and then text; a null
                // text in the parcel makes the !! throw.
                override fun createFromParcel(input: Parcel): Note = Note(
                    Date.CREATOR.createFromParcel(input),
                    input.readString()!!)

                override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)
            }
    }
}
