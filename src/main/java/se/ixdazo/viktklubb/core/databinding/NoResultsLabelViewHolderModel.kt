/*
 * Specializes LabelViewHolderModel for a no-results message. The title is the only required
 * argument, and the id, text color and margins have defaults.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.annotation.ColorRes
import se.ixdazo.viktklubb.loggbok.R

class NoResultsLabelViewHolderModel(
    title: String,
    id: String = "NoResultsLabelViewHolderModel",
    @ColorRes textColor: Int = R.color.text_primary,
    margins: Margins = Margins()
) : LabelViewHolderModel(id, title, textColor, margins)
