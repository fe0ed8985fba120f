/*
 * Holds one article's id, title, text, link and optional image link, and flattens it into an
 * Android Parcel. CREATOR rebuilds it by reading the five strings back in the same order
 * writeToParcel wrote them.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ArticleItem(val id: String,
                  val title: String,
                  val text: String,
                  val articleUrl: String,
                  val imageUrl: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(text)
        out.writeString(articleUrl)
        out.writeString(imageUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleItem> = object : Parcelable.Creator<ArticleItem> {
            override fun createFromParcel(parcel: Parcel): ArticleItem {
                // The first four reads use !!, so they throw if a null string comes back; only
                // imageUrl may be null.
                return ArticleItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<ArticleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
