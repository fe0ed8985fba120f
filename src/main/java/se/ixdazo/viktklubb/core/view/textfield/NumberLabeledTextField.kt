/*
 * Integer-number variant of BaseLabeledTextField that supplies its layout and finds its label,
 * text field and input layout by id on each access. The nested bindings class passes the text
 * field to an integer validator.
 */
package se.ixdazo.viktklubb.core.view.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator
import se.ixdazo.viktklubb.loggbok.R

class NumberLabeledTextField : BaseLabeledTextField {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val layoutResId: Int
        get() {
            return R.layout.view_number_labeled_text_field
        }

    /**
     * The ids are specific to this layout, so each subclass keeps its own lookups.
     */
    override val textField: TextField
        get() {
            return findViewById(R.id.textFieldAtNumberLabeledTextField)
        }

    override val label: AppCompatTextView
        get() {
            return findViewById(R.id.labelAtNumberLabeledTextField)
        }

    override val textInputLayout: TextInputLayout
        get() {
            return findViewById(R.id.inputLayoutAtNumberLabeledTextField)
        }

    class DecimalNumberLabeledTextFieldBindings {
        fun BaseLabeledTextField.setValueValidator(
            valueValidator: TextFieldIntValidator?
        ) {
            // Does nothing for a null validator; otherwise the validator receives the text field
            // through its init.
            valueValidator?.init(textField)
        }
    }
}
