/*
 * Button row model whose fields are fixed by the constructor and can be read but not set from
 * outside; equality and hashing are written by hand rather than generated.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable
import android.view.View

class SecondaryButtonVHM : ViewHolderModel {

  override fun isTheSame(other: ViewHolderModel): Boolean {
    // Identity is the id alone, so a changed title still counts as the same row.
    return this.id == (other as? SecondaryButtonVHM)?.id
  }

  override fun isContentTheSame(other: ViewHolderModel): Boolean {
    return this == other
  }

  private lateinit var id: String

  lateinit var title: String
    private set

  var icon: Drawable? = null
    private set

  lateinit var margins: Margins
    private set

  var onClickListener: View.OnClickListener? = null
    private set

  constructor(id: String, title: String, icon: Drawable? = null, margins: Margins = Margins(), onClickListener: View.OnClickListener? = null) {
    this.id = id
    this.title = title
    this.icon = icon
    this.margins = margins
    this.onClickListener = onClickListener
  }

  /**
   * Compares id, title, icon and margins but not the click listener, so swapping only the listener
   * leaves the content unchanged.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SecondaryButtonVHM) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (icon != other.icon) return false
    if (margins != other.margins) return false

    return true
  }

  /**
   * Uses the same four fields as equals, so equal objects always hash equally.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + margins.hashCode()
    return result
  }

  override fun toString(): String {
    return "SecondaryButtonVHM(id=$id, title=$title, icon=$icon, margins=$margins)"
  }
}
