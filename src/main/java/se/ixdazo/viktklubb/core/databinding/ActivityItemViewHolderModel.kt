/*
 * Wraps one manual training session as a data-bound list row, exposing its fields through getters
 * and passing row and fast-log button clicks to callbacks the owner sets, each with the row's day
 * date. Because the model is a data class, content equality covers only the constructor values and
 * not the callbacks.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View

import androidx.annotation.Keep

import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ManualTrainingSession

@Keep
data class ActivityItemViewHolderModel(
    val description: Spanned,
    val activityItem: ManualTrainingSession,
    val sourceAppName: String?,
    var isFastLogged: Boolean = false,
    private val dayDate: Date,
    private val showFastLogButton: Boolean = false
) : ViewHolderModel {
    /**
     * Fixed at construction from the session id, and it is the only value that isTheSame compares.
     */
    val modelId: String = activityItem.id.toString()

    val activityId get() = activityItem.trainingId
    val activityItemId get() = activityItem.id
    val name get() = activityItem.name
    val kcal get() = activityItem.kcal
    /**
     * An id of -1 counts as not logged, and every other id counts as logged.
     */
    val isLogged get() = activityItemId != -1L
    val isQuickKcal get() = activityItem.quickLogItem
    val isExternal get() = activityItem.externalId != null
    val fastLogButtonVisibility get() = if (showFastLogButton) View.VISIBLE else View.GONE

    var onItemClicked: ((ActivityItemViewHolderModel, Date) -> Unit)? = null
    var onFastLogSelected: ((ActivityItemViewHolderModel, Date) -> Unit)? = null
    var onFastLogDeselected: ((ActivityItemViewHolderModel, Date) -> Unit)? = null

    override fun isTheSame(other: ViewHolderModel): Boolean = this.modelId == (other as? ActivityItemViewHolderModel)?.modelId
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    fun onItemClicked(): Unit? {
        return onItemClicked?.invoke(this, dayDate)
    }

    fun onFastLogButtonClicked(button: View) {
        // The selection flips before the matching callback runs, so a listener that reads
        // button.isSelected already sees the new state.
        if (button.isSelected) {
            button.isSelected = !button.isSelected
            onFastLogDeselected?.invoke(this, dayDate)
        } else {
            button.isSelected = !button.isSelected
            onFastLogSelected?.invoke(this, dayDate)
        }
    }
}
