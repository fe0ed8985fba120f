/*
 * Base model for button rows: identity follows id alone, while content equality compares title,
 * enabled and margins, so a changed title rebinds the same row instead of replacing it.
 */
package se.ixdazo.viktklubb.core.databinding

abstract class ButtonViewHolderModel(
        private val id: String,
        val title: String,
        val enabled: Boolean,
        val margins: Margins
) : ViewHolderModel {

    internal var onClicked: ((String) -> Unit)? = null

    override fun isTheSame(other: ViewHolderModel) =
            id == (other as? ButtonViewHolderModel)?.id

    override fun isContentTheSame(other: ViewHolderModel) =
            (other as? ButtonViewHolderModel)?.let {
                it.title == title &&
                        it.enabled == enabled &&
                        it.margins == margins
            }
                    ?: false

    fun setOnClicked(listener: ((String) -> Unit)?) {
        onClicked = listener
    }

    /**
     * Reports this button's id to the listener and does nothing if no listener is set.
     */
    fun onClicked() {
        onClicked?.invoke(id)
    }
}
