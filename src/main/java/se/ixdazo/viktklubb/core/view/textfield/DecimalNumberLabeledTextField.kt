/*
 * Supplies the decimal-number layout and the three views that BaseLabeledTextField works on, each
 * found by id in that layout on every access rather than cached. The nested bindings class hands
 * the text field to a float validator.
 */
package se.ixdazo.viktklubb.core.view.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.loggbok.R

class DecimalNumberLabeledTextField : BaseLabeledTextField {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val layoutResId: Int
        get() {
            return R.layout.view_decimal_number_labeled_text_field
        }

    /**
     * Because findViewById runs on each read, these getters work as soon as the base init has
     * inflated the layout.
     */
    override val textField: TextField
        get() {
            return findViewById(R.id.textFieldAtDecimalNumberLabeledTextField)
        }

    override val label: AppCompatTextView
        get() {
            return findViewById(R.id.labelAtDecimalNumberLabeledTextField)
        }

    override val textInputLayout: TextInputLayout
        get() {
            return findViewById(R.id.inputLayoutAtDecimalNumberLabeledTextField)
        }

    class DecimalNumberLabeledTextFieldBindings {
        fun BaseLabeledTextField.setValueValidator(
            valueValidator: TextFieldFloatValidator?
        ) {
            // A null validator is ignored; otherwise the validator gets this field's text field
            // through its own init.
            valueValidator?.init(textField)
        }
    }
}
