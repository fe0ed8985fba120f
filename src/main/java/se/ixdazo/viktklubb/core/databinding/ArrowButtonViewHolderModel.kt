package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable

data class ArrowButtonViewHolderModel(
    private var id: String = "",
    var icon: Drawable? = null,
    var title: String = "",
    var promoBadgeText: String? = null,
    var drawBottomDivider: Boolean = false,
    var drawTopDivider: Boolean = false
) : ViewHolderModel {
    /**
     * Buttons match by title alone, so two buttons with the same title are treated as one row.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = title == (other as? ArrowButtonViewHolderModel)?.title
    /**
     * Content equality compares every field, so icon, badge or divider changes count as changed
     * content.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

    var onButtonClicked: (() -> Unit)? = null

    fun onButtonClicked() {
        onButtonClicked?.invoke()
    }
}
