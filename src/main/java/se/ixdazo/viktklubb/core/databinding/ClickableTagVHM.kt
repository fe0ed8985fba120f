/*
 * Tag chip model for a diffed list; a click forwards its tag to an optional callback.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.View
import se.ixdazo.viktklubb.model.Tag

data class ClickableTagVHM(val tag: Tag, val title: String, val margins: Margins) : ViewHolderModel {

    var onTagClicked: ((Tag) -> Unit)? = null

    val onTagClickListener = View.OnClickListener { onTagClicked?.invoke(tag) }

    /**
     * Identity is the tag alone, so a changed title or margin only makes the content differ.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = tag == (other as? ClickableTagVHM)?.tag

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
