/*
 * Edit text that drops focus when Back is pressed, and hides the keyboard whenever focus is
 * cleared.
 */
package se.ixdazo.viktklubb.core.view.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import se.ixdazo.viktklubb.core.extensions.hideKeyboard

class TextField : AppCompatEditText {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Back is caught before the input method handles it, and returning true consumes the event.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            true
        } else super.onKeyPreIme(keyCode, event)
    }

    /**
     * Every focus clear, including the delayed one from BaseLabeledTextField, also hides the
     * keyboard.
     */
    override fun clearFocus() {
        super.clearFocus()
        hideKeyboard()
    }
}
