/*
 * Holds a blank spacer row's pixel size; as a plain class, both comparisons match only the same
 * instance.
 */
package se.ixdazo.viktklubb.core.databinding

class EmptySpaceItemViewHolderModel(
    val widthPx: Int = 0,
    val heightPx: Int = 0
) : ViewHolderModel {

    override fun isTheSame(other: ViewHolderModel) = this == other
    override fun isContentTheSame(other: ViewHolderModel) = this == other

}
