/*
 * Extends the screen-state model for list screens by keeping the rows in one LiveData list.
 * Progress and errors become rows in that list instead of separate views. showProgress keeps the
 * base flags and swaps in a single progress row. showError replaces the list with one error row
 * and switches to the content state through updateItems, which publishes a list and then calls
 * showContent.
 */
package se.ixdazo.viktklubb.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.databinding.ErrorViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ProgressViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.errors.LocalizedException

abstract class RecyclerViewBaseViewModel : DataBindingViewModel() {

    private val itemsMutableData = MutableLiveData<List<ViewHolderModel>>()
    val itemsData: LiveData<List<ViewHolderModel>> get() = itemsMutableData
    internal val isViewEmpty: Boolean
        get() = itemsData.value.isNullOrEmpty()

    /**
     * Returns true when the list is null, empty, or holds only error rows. For example, a single
     * error row leaves 0 other rows, so the result is true, while a single progress row leaves 1,
     * so it is false.
     */
    fun shouldShowFullscreenProgress(): Boolean {
        return (itemsMutableData.value?.filter { it !is ErrorViewHolderModel }
            ?.size ?: 0) == 0
    }

    abstract val onErrorClicked: () -> Unit

    private val progressItem = ProgressViewHolderModel()

    override fun showProgress() {
        super.showProgress()
        itemsMutableData.value = listOf(progressItem)
    }

    /**
     * Swaps the list for a single error row, shown as the list's content.
     */
    override fun showError(exception: LocalizedException) {
        // super is not called, so exceptionData is never set here, and showContent inside
        // updateItems clears it.
        sendEvent(PullToRefreshStopRequested)
        updateItems(listOf(ErrorViewHolderModel(exception, true, true).apply {
            // The row's action button runs the subclass's onErrorClicked.
            onActionClicked = onErrorClicked
        }))
    }

    internal fun updateItems(items: List<ViewHolderModel>) {
        itemsMutableData.value = items
        showContent()
    }

    /**
     * Re-sends the current recyclerview data to trigger a redraw in cases where no live data was changed
     */
    internal fun redrawList() {
        // Does nothing while the list has never been set.
        itemsData.value?.let { updateItems(it) }
    }

}
