/*
 * Describes one underlined section row and compares rows: identity by id only, content by
 * data-class equality of the constructor values.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.View
import androidx.annotation.ColorRes
import se.ixdazo.viktklubb.loggbok.R

data class UnderlinedSectionVHM(
    val title: String,
    val subtitle: String? = null,
    private val id: String = TITLE_ID,
    @ColorRes private val textColorResId: Int = R.color.text_primary,
    val showActionButton: Boolean = false,
    val actionButtonTitle: String? = null,
    val backgroundColor: Int? = null,
    val padding: Padding = Padding(),
) : ViewHolderModel {
    /**
     * Declared in the body rather than the constructor, so equality and isContentTheSame ignore
     * it.
     */
    var onActionClickListener: View.OnClickListener? = null
    
    override fun isTheSame(newItem: ViewHolderModel): Boolean {
        // All rows left on the default id count as the same item, and other model types never
        // match.
        return id == (newItem as? UnderlinedSectionVHM)?.id
    }
    
    override fun isContentTheSame(newItem: ViewHolderModel): Boolean {
        return this == newItem
    }

    companion object {
        private const val TITLE_ID = "UnderlinedSectionVHM"
    }
}
