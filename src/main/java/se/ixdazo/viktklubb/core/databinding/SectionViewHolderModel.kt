/*
 * Section header row model with a title, colour resource, clickable flag and right drawable, plus
 * an optional click callback kept outside data-class equality.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes

data class SectionViewHolderModel(
  val title: String,
  @ColorRes val textColor: Int,
  val isClickable: Boolean = false,
  val drawableRight: Drawable? = null,
) : ViewHolderModel {

  var onClicked: (() -> Unit)? = null

  override fun isTheSame(other: ViewHolderModel): Boolean {
    return title == (other as? SectionViewHolderModel)?.title
  }

  override fun isContentTheSame(other: ViewHolderModel): Boolean {
    return this == other
  }

  /**
   * Returns null when no callback is set.
   */
  fun onClicked(): Unit? {
    return onClicked?.invoke()
  }
}
