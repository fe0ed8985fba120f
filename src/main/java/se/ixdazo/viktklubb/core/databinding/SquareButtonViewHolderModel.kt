/*
 * Button row model that, when clicked, posts a LiveDataEvent wrapping ButtonClicked with its id to
 * an events LiveData assigned after construction.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.View
import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.ButtonClicked
import se.ixdazo.viktklubb.core.LiveDataEvent

data class SquareButtonViewHolderModel(
    private var id: String,
    private var title: String,
    private var enabled: Boolean = true,
) : ViewHolderModel {
  /**
   * Must be assigned before any click; reading it unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var eventsLiveData: MutableLiveData<LiveDataEvent<*>>

  fun getTitle(): String {
    return title
  }

  fun getEnabled(): Boolean {
    return enabled
  }

  override fun isTheSame(other: ViewHolderModel): Boolean {
    // Identity is the title, not the id.
    return getTitle() == (other as? SquareButtonViewHolderModel)?.getTitle()
  }

  override fun isContentTheSame(other: ViewHolderModel): Boolean {
    // Content equality compares id, title and enabled.
    return this == other
  }

  fun onButtonClicked(v: View) {
    eventsLiveData.value = LiveDataEvent(ButtonClicked(id))
  }
}
