package se.ixdazo.viktklubb.core.databinding

import se.ixdazo.viktklubb.loggbok.R

/**
 * Regular Title
 */
class Headline3ViewHolderModel(
    title: String,
    id: String = "Headline3ViewHolderModel",
    color: Int = R.color.text_primary,
    margins: Margins = Margins()
) : LabelViewHolderModel(
    id,
    title,
    color,
    margins
)
