/*
 * Forwards to LabelViewHolderModel with defaults: primary text colour, default margins, start
 * gravity, and the simple class name as id.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.Gravity
import androidx.annotation.ColorRes
import se.ixdazo.viktklubb.loggbok.R

class Text2VHM(
    text: String,
    id: String = Text2VHM::class.java.simpleName,
    @ColorRes color: Int = R.color.text_primary,
    margins: Margins = Margins(),
    gravity: Int = Gravity.START,
) :
    LabelViewHolderModel(
        id = id,
        text = text,
        color = color,
        margins = margins,
        gravity = gravity
    )
