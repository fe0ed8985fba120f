/*
 * Plain-text variant of BaseLabeledTextField that supplies its layout and looks up its views by id
 * on each access. The nested bindings class moves text both ways: setText pushes a value in,
 * onTextChanged reports every edit to an InverseBindingListener, and the static getText reads the
 * current text back out.
 */
package se.ixdazo.viktklubb.core.view.textfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputLayout
import se.ixdazo.viktklubb.loggbok.R

class LabeledTextField : BaseLabeledTextField {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val layoutResId: Int
        get() {
            return R.layout.view_labeled_text_field
        }

    override val textField: TextField
        get() {
            return findViewById(R.id.textFieldAtLabeledTextField)
        }

    override val label: AppCompatTextView
        get() {
            return findViewById(R.id.labelAtLabeledTextField)
        }

    override val textInputLayout: TextInputLayout
        get() {
            return findViewById(R.id.inputLayoutAtLabeledTextField)
        }

    class LabeledTextFieldBindings {
        /**
         * Null becomes an empty string, and setTextFieldText ignores text equal to what is already
         * shown.
         */
        fun BaseLabeledTextField.setText(text: String?) {
            setTextFieldText(text ?: "")
        }

        /**
         * Each call with a non-null listener adds another watcher; a null listener adds nothing.
         */
        fun BaseLabeledTextField.onTextChanged(
            textAttrChangedListener: InverseBindingListener?
        ) {
            if (textAttrChangedListener != null) {
                textField
                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            //Do nothing
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Fires on every change, so the listener can read the new value
                            // through getText.
                            textAttrChangedListener.onChange()
                        }

                        override fun afterTextChanged(editable: Editable) {
                            //Do nothing
                        }
                    })
            }
        }

        companion object {
            /**
             * JvmStatic exposes getText as a static method on LabeledTextFieldBindings for callers
             * outside Kotlin.
             */
            @JvmStatic
            fun BaseLabeledTextField.getText(): String {
                return textField.text.toString()
            }
        }
    }
}
