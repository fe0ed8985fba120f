/*
 * Keeps an EditText and a nullable float in step through a MutableLiveData holding an Optional.
 * Typed text is parsed into the LiveData; LiveData changes are formatted back into the field; an
 * external observer receives every value. latestValidValue remembers the last accepted number for
 * non-nullable use and for restoring the text when focus leaves. Call init with the field before
 * use and free afterwards, because observeForever has no lifecycle to end it.
 */
package se.ixdazo.viktklubb.core.databinding.validators

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import se.ixdazo.viktklubb.core.Optional
import se.ixdazo.viktklubb.core.extensions.parseToFloat
import se.ixdazo.viktklubb.utils.NumberFormatter

/**
 * With the defaults, the value is nullable exactly when no default is given. With allowZero false,
 * a parsed 0 counts as no value.
 */
class TextFieldFloatValidator constructor(
  defaultValue: Float?,
  private val allowZero: Boolean = true,
  private val allowNull: Boolean = (defaultValue == null),
  private val clearTextFieldOnFocus: Boolean = false,
  private val fractionDigits: Int = 1,
  private val externalOutputObserver: Observer<Optional<Float>>
) {

  private var editText: EditText? = null
  private val nf = NumberFormatter()


    private var textWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Every keystroke, including text set by this class, is parsed again.
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            parseInput(text.toString())
        }
    }

  private val outputData: MutableLiveData<Optional<Float>> = if (defaultValue == null) {
    MutableLiveData(Optional.empty())
  } else {
    MutableLiveData(Optional.of(defaultValue))
  }

  /**
   * With no default, this starts at 0 when zero is allowed and 1 otherwise.
   */
  private var latestValidValue: Float = if (defaultValue == null) getNotNullValue() else defaultValue

  fun init(textField: EditText) {
    editText = textField
    // LiveData already holds a value, so registering dispatches it at once: the field gets the
    // default text and the external observer its first value.
    outputData.observeForever(outputDataObserver)
    outputData.observeForever(externalOutputObserver)
    textField.addTextChangedListener(textWatcher)
    textField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        validate()
      } else if (hasFocus && clearTextFieldOnFocus) {
        // Clearing the text runs the text watcher, which parses the empty string.
        editText?.setText("")
      }
    }
  }

  fun free() {
    editText?.removeTextChangedListener(textWatcher)
    outputData.removeObserver(outputDataObserver)
    outputData.removeObserver(externalOutputObserver)
  }

  private fun parseInput(input: String) {
    val inputFloat = parseTextValue(input)
    // A null result is accepted only when the value may be null. Otherwise the LiveData and
    // latestValidValue keep their old values until focus loss rewrites the text.
    if (inputFloat != null || allowNull) {
      latestValidValue = inputFloat ?: getNotNullValue()
      outputData.value = inputFloat?.let { Optional.of(it) } ?: Optional.empty()
    }
  }

  private fun getNotNullValue(): Float {
    return if (allowZero) 0f else 1f
  }

  /**
   * The LiveData observer then writes the formatted number into the field.
   */
  fun setValue(value: Float?) {
    outputData.value = value?.let { Optional.of(it) } ?: Optional.empty()
  }

  val value: Float
    get() = nullableValue ?: getNotNullValue()

  /**
   * When not nullable, an empty Optional, such as one from setValue(null), falls back to the last
   * accepted number.
   */
  val nullableValue: Float?
    get() {
      return if (allowNull) {
        outputData.value?.value
      } else {
        outputData.value?.value ?: latestValidValue
      }
    }

  private val outputDataObserver = Observer<Optional<Float>> { value ->
    editText?.let { field ->
      val fieldValue = parseTextValue(field.text.toString())
      val newValue = value.value
      // The values are compared before writing because writing the text would run the watcher
      // again. Example: typing 7.5 stores 7.5, the observer finds the field already parses to 7.5,
      // and it leaves the text and cursor alone.
      if (fieldValue != newValue) {
        if (newValue != null) {
          editText?.setText(nf.formatNumber(newValue, fractionDigits))
        } else {
          editText?.text = null
        }
      }
    }
  }

  private fun validate() {
    editText?.let { textField ->
      if (allowNull && parseTextValue(textField.text.toString()) == null) {
        textField.text = null
      } else {
        val text = nf.formatNumber(latestValidValue, fractionDigits)
        if (textField.text.toString() != text) {
          textField.setText(text)
        }
      }
    }
  }

  private fun parseTextValue(text: String): Float? {
    val parsedValue = text.parseToFloat(0f)
    // Example: with allowZero false, "0" yields null and is treated like empty input.
    return if (!allowZero && parsedValue == 0f) {
      null
    } else {
      parsedValue
    }
  }
}
