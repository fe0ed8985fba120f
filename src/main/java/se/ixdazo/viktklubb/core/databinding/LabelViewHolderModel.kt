/*
 * Base label row that keeps its text, colour resource, margins and gravity, and compares rows for
 * list diffing by class and id.
 */
package se.ixdazo.viktklubb.core.databinding

import android.view.Gravity
import androidx.annotation.ColorRes

/**
 * A single line of text; the subclasses pick the layout (text style) it is shown with.
 */
open class LabelViewHolderModel(
    private val id: String,
    text: String,
    @ColorRes color: Int,
    val margins: Margins,
    val gravity: Int = Gravity.START
) : ViewHolderModel {

    val title: String = text

    @ColorRes
    val textColorResId: Int = color

    /**
     * A match needs an equal id and the exact same runtime class; sharing this base type is not
     * enough.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean =
        other is LabelViewHolderModel && other.javaClass == javaClass && other.id == id

    /**
     * Content matches only when identity already matches, then on each displayed field. id is
     * private to this class, so it is compared through isTheSame.
     */
    override fun isContentTheSame(other: ViewHolderModel): Boolean =
        isTheSame(other) && other is LabelViewHolderModel && other.title == title &&
            other.textColorResId == textColorResId && other.margins == margins && other.gravity == gravity
}
