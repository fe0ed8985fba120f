/*
 * Models a titled navigation button with an optional icon and margins. Its fixed default id makes
 * all instances that keep the default count as one item.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable
import android.view.View

data class NavigationButtonVHM(
    private val id: String = "NavigationButtonVHM",
    val title: String,
    val icon: Drawable? = null,
    val margins: Margins = Margins()
) : ViewHolderModel {

    /**
     * Declared in the body, so data-class equality and copy() ignore it. A copy starts with a null
     * listener.
     */
    var onClickListener: View.OnClickListener? = null

    override fun isTheSame(other: ViewHolderModel): Boolean = id == (other as? NavigationButtonVHM)?.id

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
