package se.ixdazo.viktklubb.core.databinding

import android.graphics.drawable.Drawable

/**
 * A button with an optional label above it; the label is hidden when labelText is null.
 */
data class LabeledButtonVHM(
    private val id: String = LabeledButtonVHM::class.java.simpleName,
    val labelText: String? = null,
    val icon: Drawable? = null,
    val buttonTitle: String,
    val margins: Margins = Margins()
) : ViewHolderModel {

    var onButtonClicked: (() -> Unit)? = null

    fun onButtonClicked() {
        onButtonClicked?.invoke()
    }

    override fun isTheSame(other: ViewHolderModel): Boolean = other is LabeledButtonVHM && other.id == id

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
