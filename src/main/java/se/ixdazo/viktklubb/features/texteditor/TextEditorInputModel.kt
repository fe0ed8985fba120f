/*
 * Parcelable input for the text editor: the text to edit, its title and hint, an optional id
 * payload, whether to save on navigation, an optional delete warning, the CRUD action and the
 * request code for the result. writeToParcel and createFromParcel must handle the fields in the
 * same order and with the same types, or the read values land in the wrong fields.
 */
package se.ixdazo.viktklubb.features.texteditor

import android.os.Parcel
import android.os.Parcelable

import se.ixdazo.viktklubb.model.CrudAction

data class TextEditorInputModel(
    val idPayload: Parcelable? = null,
    val title: String = "",
    val text: String = "",
    val hint: String = "",
    val saveOnNavigationAction: Boolean = true,
    val deleteWarningMessage: String? = null,
    val action: CrudAction = CrudAction.INSERT,
    val requestCode: Int = 68
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextEditorInputModel> =
            object : Parcelable.Creator<TextEditorInputModel> {
                // Title, text and hint are always written as non-null strings, so their !! reads
                // hold. deleteWarningMessage may be null and is read without !!.
                override fun createFromParcel(source: Parcel): TextEditorInputModel =
                    TextEditorInputModel(
                        source.readParcelable(TextEditorInputModel::class.java.classLoader),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString(),
                        CrudAction.valueOf(source.readString()!!),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<TextEditorInputModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(idPayload, flags)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(hint)
        // The boolean travels as an int, 1 for true and 0 for false. Reading treats any non-zero
        // value as true.
        dest.writeInt(if (saveOnNavigationAction) 1 else 0)
        dest.writeString(deleteWarningMessage)
        // The enum is sent by name and restored with valueOf, which throws
        // IllegalArgumentException for a name that CrudAction does not define.
        dest.writeString(action.name)
        dest.writeInt(requestCode)
    }

    override fun describeContents(): Int = 0
}
