/*
 * Gives view-holder models default diffing: identity is decided by equals, and content sameness
 * simply delegates to isTheSame, so overriding one changes both.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.core.databinding.ViewHolderModel

abstract class DefaultViewHolderModel : ViewHolderModel {

    override fun isTheSame(other: ViewHolderModel): Boolean {
        return this == other
    }

    override fun isContentTheSame(other: ViewHolderModel): Boolean {
        return isTheSame(other)
    }
}
