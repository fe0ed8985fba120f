/*
 * Row model for a removable tag chip, identified by its tag; content equality compares the four
 * constructor fields and ignores the callback.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Tag

data class DeletableTagVHM(
        val tag: Tag,
        val description: String,
        val icon: Drawable? = null,
        val enabled: Boolean = true,
) : ViewHolderModel {

    override fun isTheSame(other: ViewHolderModel): Boolean = tag == (other as? DeletableTagVHM)?.tag

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    @Keep
    val onTagClickListener = View.OnClickListener {
        // Looks up the callback on each click, so while it is null a click does nothing.
        onTagClicked?.invoke(tag)
    }

    var onTagClicked: ((Tag) -> Unit)? = null
}
