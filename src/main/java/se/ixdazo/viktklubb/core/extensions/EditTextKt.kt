/*
 * Lets an edit field hide the soft keyboard through KeyboardUtils.
 */
package se.ixdazo.viktklubb.core.extensions

import android.widget.EditText

import se.ixdazo.viktklubb.utils.KeyboardUtils

fun EditText.hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
}
