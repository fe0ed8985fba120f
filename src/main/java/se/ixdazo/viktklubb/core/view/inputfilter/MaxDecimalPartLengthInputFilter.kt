/*
 * Rejects any edit whose resulting text, with commas read as dots, does not match a number with at
 * most maxDecimalDigits fraction digits.
 */
package se.ixdazo.viktklubb.core.view.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class MaxDecimalPartLengthInputFilter(
    private val maxDecimalDigits: Int,
) : InputFilter {

  /**
   * With maxDecimalDigits 2, "12.34", "1.", "0.5", ".5" and "" match, while "12.345", "05" and "."
   * fail.
   */
  private val pattern = Pattern.compile(
      "([1-9]{1}[0-9]{0," + maxDecimalDigits + "}([0-9]{3})*(\\.[0-9]{0," + maxDecimalDigits + "})?" +
          "|[1-9]{1}[0-9]{0,}(\\.[0-9]{0," + maxDecimalDigits + "})?" +
          "|0(\\.[0-9]{0," + maxDecimalDigits + "})?|(\\.[0-9]{1," + maxDecimalDigits + "})?)"
  )

  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
    val insertTextChar = source.subSequence(start, end).toString()
    // Builds the text as it would read after the edit, with the inserted slice in place of dest
    // from dstart to dend.
    val curText = dest.subSequence(0, dstart).toString() + insertTextChar + dest.subSequence(dend, dest.length).toString()
    val validationText = curText.replace(",", ".")
    val matcher = pattern.matcher(validationText)

    if (matcher.matches()) {
      return null
    }

    // On a deletion source is already empty, so the range is still removed and only insertions can
    // be blocked.
    return ""
  }
}
