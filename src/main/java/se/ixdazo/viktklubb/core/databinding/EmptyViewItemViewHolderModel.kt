package se.ixdazo.viktklubb.core.databinding

/**
 * The text shown in place of an empty list.
 */
data class EmptyViewItemViewHolderModel(val text: String) : ViewHolderModel {

    override fun isTheSame(other: ViewHolderModel): Boolean = other is EmptyViewItemViewHolderModel

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
