/*
 * Passes its id, title, enabled flag and margins unchanged to ButtonViewHolderModel. The button
 * starts enabled unless told otherwise.
 */
package se.ixdazo.viktklubb.core.databinding

class PrimaryButtonViewHolderModel(
    id: String,
    title: String,
    isEnabled: Boolean = true,
    margins: Margins = Margins()
) : ButtonViewHolderModel(id, title, isEnabled, margins)
