/*
 * Label row that takes the title first and has default id, colour and margins; with the default
 * id, any two Headline4 rows count as one list item.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.annotation.ColorRes
import se.ixdazo.viktklubb.loggbok.R

class Headline4ViewHolderModel(
    title: String,
    id: String = "Headline4ViewHolderModel",
    @ColorRes color: Int = R.color.text_primary,
    margins: Margins = Margins()
) : LabelViewHolderModel(id, title, color, margins)
