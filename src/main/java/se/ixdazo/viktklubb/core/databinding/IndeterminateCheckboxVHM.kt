/*
 * Holds a tri-state checkbox row and passes state changes from the widget to an optional callback
 * that is set after construction, tagged with the model that raised them.
 */
package se.ixdazo.viktklubb.core.databinding

import android.graphics.Typeface
import com.buildware.widget.indeterm.IndeterminateCheckBox

/**
 * A checkbox whose state may be unset (null), e.g. "select all" over a partly checked list.
 */
data class IndeterminateCheckboxVHM(
    val label: String,
    val contentDescription: String,
    val checked: Boolean?,
    val font: Typeface? = null,
    val margins: Margins = Margins(),
    val padding: Padding = Padding()
) : ViewHolderModel {

    val title: String get() = label

    val checkedState: Boolean? get() = checked

    /**
     * Set after the model is built; a null value drops changes. Because it is not a constructor
     * property, data class equality ignores it.
     */
    var onCheckedStateChanged: ((Any, Boolean?) -> Unit)? = null

    /**
     * Created once per model, so the binding receives a stable listener. It reads
     * onCheckedStateChanged at call time, so a callback set later still fires.
     */
    val onCheckedStateChangedListener = object : IndeterminateCheckBox.OnStateChangedListener {
        override fun onStateChanged(checkBox: IndeterminateCheckBox, state: Boolean?) {
            onCheckedStateChanged?.invoke(this@IndeterminateCheckboxVHM, state)
        }
    }

    /**
     * Identity is the label alone, so two rows with equal labels are treated as the same item.
     */
    override fun isTheSame(other: ViewHolderModel): Boolean = other is IndeterminateCheckboxVHM && other.label == label

    override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other
}
