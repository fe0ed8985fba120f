/*
 * Models a progress row on DefaultViewHolderModel, with a viewHeight that stays null unless a
 * caller supplies one.
 */
package se.ixdazo.viktklubb.core.databinding

import se.ixdazo.viktklubb.core.DefaultViewHolderModel

class ProgressViewHolderModel(
    val viewHeight: Int? = null
) : DefaultViewHolderModel()
