/*
 * Carries a text-editor result, an optional parcelable id payload plus the edited text, through a
 * Parcel so it can travel as an Intent extra.
 */
package se.ixdazo.viktklubb.features.texteditor

import android.os.Parcel
import android.os.Parcelable

data class TextEditorOutputModel(
  val idPayload: Parcelable?,
  val text: String = ""
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<TextEditorOutputModel> = object : Parcelable.Creator<TextEditorOutputModel> {
      // Reads fields in the order writeToParcel writes them; the !! relies on text being non-null
      // when written.
      override fun createFromParcel(parcel: Parcel) = TextEditorOutputModel(
          parcel.readParcelable(TextEditorOutputModel::class.java.classLoader),
          parcel.readString()!!
      )

      override fun newArray(size: Int): Array<TextEditorOutputModel?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeParcelable(idPayload, i)
    out.writeString(text)
  }
}
