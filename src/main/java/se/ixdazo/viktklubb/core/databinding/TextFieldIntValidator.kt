/*
 * Keeps an EditText and an observable integer in sync. Each text change is parsed and, if
 * acceptable, published to a LiveData. Each published value is written back into the field when it
 * differs from the parsed text. Call init with the field to attach the observers, watcher and
 * focus listener, and free to detach the watcher and observers. On focus loss the field is reset
 * to the last accepted value, or cleared when empty input is allowed.
 */
package se.ixdazo.viktklubb.core.databinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixdazo.viktklubb.core.Optional

class TextFieldIntValidator(
    integer: Int?,
    private val allowZero: Boolean = true,
    private val allowNull: Boolean = integer == null,
    private val clearTextFieldOnFocus:Boolean=false,
    private val externalOutputObserver: Observer<Optional<Int>>? = null
) {

    private var editText: EditText? = null

    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val allText = s.toString()

            parseInput(allText)
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private val outputData: MutableLiveData<Optional<Int>>

    /**
     * Fallback when no number has been accepted yet; with no initial value and zero disallowed it
     * starts at 1.
     */
    private var latestValidValue = integer ?: notNullValue

    private val outputDataObserver = Observer<Optional<Int>> { output ->
        val editText = editText ?: return@Observer
        val parsedValue = parseTextValue(editText.text.toString())

        // Only writes when the text disagrees. This ends the loop in which setText re-fires the
        // watcher and republishes the same value. It also leaves text such as "05" untouched while
        // the output is 5.
        if (parsedValue != output.value) {
            if (output.value != null) {
                editText.setText(output.value.toString())
            } else {
                editText.setText(null)
            }
        }
    }

    private val notNullValue: Int
        get() = if (allowZero) 0 else 1

    init {
        val output = if (integer != null) {
            Optional.of(integer)
        } else {
            Optional.empty()
        }
        outputData = MutableLiveData(output)
    }

    fun init(textField: EditText) {
        this.editText = textField

        outputData.observeForever(outputDataObserver)
        externalOutputObserver?.let {
            outputData.observeForever(it)
        }
        textField.addTextChangedListener(textWatcher)
        // Replaces any focus listener already set on the field.
        textField.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                validate()
            } else if(hasFocus && clearTextFieldOnFocus){
                editText?.setText("")
            }
        }
    }

    fun free() {
        editText?.removeTextChangedListener(textWatcher)
        outputData.removeObserver(outputDataObserver)
        externalOutputObserver?.let {
            outputData.removeObserver(it)
        }
    }

    private fun parseInput(input: String) {
        val parsed = parseTextValue(input)

        // Rejected text leaves the output unchanged: with zero disallowed, typing "0" keeps the
        // previous value.
        if (parsed != null || allowNull) {
            latestValidValue = parsed ?: notNullValue
            this.outputData.value = if (parsed != null) {
                Optional.of(parsed)
            } else {
                Optional.empty()
            }
        }
    }

    fun setValue(value: Int?) {
        outputData.value = if (value != null) {
            Optional.of(value)
        } else {
            Optional.empty()
        }
    }

    val value: Int
        get() = nullableValue ?: notNullValue

    /**
     * Returns the inner value if [allowNull] is set to true
     */
    val nullableValue: Int?
        get() = if (allowNull) {
            outputData.value?.value
        } else {
            (outputData.value?.value ?: latestValidValue)
        }

    private fun validate() {
        val editText = editText ?: return
        val text = editText.text.toString()

        // Example: with zero and null both disallowed, a last accepted value of 3 and the text
        // "0", the field is reset to "3".
        when {
            // Handle null value
            (allowNull && parseTextValue(text) == null) -> {
                editText.setText(null)
            }
            text != latestValidValue.toString() -> {
                editText.setText(latestValidValue.toString())
            }
        }
    }

    private fun parseTextValue(inputText: String): Int? {
        // toIntOrNull gives null for empty text, a lone minus sign or values beyond Int range,
        // while negatives such as "-4" pass.
        return inputText.toIntOrNull()?.let {
            if (!allowZero && it == 0) {
                null
            } else {
                it
            }
        }
    }
}
