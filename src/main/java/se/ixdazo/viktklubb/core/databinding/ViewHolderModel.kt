package se.ixdazo.viktklubb.core.databinding

/**
 * Interface that is implemented by the View Holder Models
 */
interface ViewHolderModel {
    /**
     * This method is used to check identity
     *
     * @param newItem item to compare with
     * @return true if items represent one object
     */
    fun isTheSame(newItem: ViewHolderModel): Boolean

    /**
     * This method is used to check item's object contents.
     *
     * @param newItem item to compare with
     * @return true if given content of object same
     */
    fun isContentTheSame(newItem: ViewHolderModel): Boolean
}
