/*
 * Row model for a logged training session in a diffed list: exposes session fields to a layout and
 * routes item and fast-log clicks to callbacks set after construction.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Spanned
import android.view.View
import androidx.annotation.Keep
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.model.ManualTrainingSession

@Keep
data class CompactActivityItemVHM(
    val activityItem: ManualTrainingSession,
    val description: Spanned,
    var isFastLogged: Boolean = false,
    val showFastLogButton: Boolean = false,
    val backgroundColor: Int? = null,
    val sourceAppName: String? = null,
    val logEventOrigin: EventOrigin? = null,
    val fastLogEventOrigin: EventOrigin? = null
) : ViewHolderModel {

    /**
     * Computed once from the session id, so rows with the same id count as the same row across
     * updates.
     */
    val modelId = activityItem.id.toString()
    val activityItemId: Long
        get() = activityItem.id

    val name: String
        get() = activityItem.name
    val fastLogButtonVisibility: Int
        get() = if (showFastLogButton) View.VISIBLE else View.GONE

    var onItemClicked: ((item: CompactActivityItemVHM) -> Unit)? = null
    var onFastLogSelected: ((item: CompactActivityItemVHM) -> Unit)? = null
    var onFastLogDeselected: ((item: CompactActivityItemVHM) -> Unit)? = null
    val kcal
        get() = activityItem.kcal

    val isExternal
        get() = activityItem.externalId != null
    val isQuickKcal
        get() = activityItem.quickLogItem

    override fun isTheSame(other: ViewHolderModel): Boolean = modelId == (other as? CompactActivityItemVHM)?.modelId

    /**
     * Data-class equality covers the constructor values, including the mutable isFastLogged, but
     * not the callbacks declared in the body.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    fun onItemClicked(view: View) {
        onItemClicked?.invoke(this)
    }

    fun onFastLogButtonClicked(button: View) {
        // The view's selection is flipped before the callback runs, so a selected button becomes
        // deselected and reports onFastLogDeselected, and vice versa.
        if (button.isSelected) {
            button.isSelected = !button.isSelected
            onFastLogDeselected?.invoke(this)
        } else {
            button.isSelected = !button.isSelected
            onFastLogSelected?.invoke(this)
        }
    }
}
