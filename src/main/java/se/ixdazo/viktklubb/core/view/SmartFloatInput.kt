/*
 * Numeric text field that remembers the last text that parsed as a float and shows it formatted
 * with a fixed number of fraction digits whenever it is not focused. Typing updates
 * lastCorrectValue through a text watcher. Gaining focus clears the field so the user starts from
 * empty. Losing focus rewrites the text from lastCorrectValue through NumberFormatter.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import se.ixdazo.viktklubb.R
import se.ixdazo.viktklubb.core.extensions.replaceComasWithDots
import se.ixdazo.viktklubb.utils.NumberFormatter

class SmartFloatInput : AppCompatEditText {

    /**
     * Only changes when the current text parses, so the field shows NumberFormatter's rendering of
     * 0f until a valid number is typed.
     */
    private var lastCorrectValue = 0f
    /**
     * Defaults to 1 and is replaced by the fractionDigits attribute when the view is inflated with
     * attributes.
     */
    private var fractionDigits = 1
    private val numberFormatter = NumberFormatter()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            setupAttributes(context, attrs)
        }
        // Runs after setupAttributes so the configured digit count applies, and before the watcher
        // is attached, so this first setText never reaches onTextChanged.
        formatInput()
        setupTextChangeListener()
        setupFocusListener()

        setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Only digits, comma and dot can be typed, but text such as "1.2.3" is still possible; it
        // fails toFloatOrNull, so lastCorrectValue keeps its previous value.
        keyListener = DigitsKeyListener.getInstance("0123456789,.")
    }

    private fun setupAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmartFloatInput)
        fractionDigits = a.getInt(R.styleable.SmartFloatInput_fractionDigits, fractionDigits)
        a.recycle()
    }

    private fun setupTextChangeListener() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                // The text goes through replaceComasWithDots before parsing. Unparseable text
                // leaves lastCorrectValue unchanged, including the empty string set on focus gain.
                newText.toString().let { seq ->
                    seq.replaceComasWithDots().toFloatOrNull()?.let { float ->
                        lastCorrectValue = float
                    }
                }
            }
        })
    }

    private fun setupFocusListener() {
        setOnFocusChangeListener { _, isFocused ->
            when {
                // If the user focuses the field and leaves it empty, the empty text never parses,
                // so losing focus restores the previously stored value.
                !isFocused -> formatInput()
                else -> setText("")
            }
        }
    }

    private fun formatInput() {
        setText(
            numberFormatter.formatNumber(
                lastCorrectValue,
                fractionDigits
            )
        )
    }
}
