/*
 * Same parameters as Headline4, but it is a separate class, so the javaClass check keeps Headline4
 * and Headline5 rows from matching each other.
 */
package se.ixdazo.viktklubb.core.databinding

import androidx.annotation.ColorRes
import se.ixdazo.viktklubb.loggbok.R

class Headline5ViewHolderModel(
    text: String,
    id: String = "Headline5ViewHolderModel",
    @ColorRes textColor: Int = R.color.text_primary,
    margins: Margins = Margins()
) : LabelViewHolderModel(id, text, textColor, margins)
