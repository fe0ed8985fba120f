package se.ixdazo.viktklubb.core.view.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols

class MaxIntPartLengthInputFilter(private val maxLength: Int) : InputFilter {

  private val separatorChar = (DecimalFormatSymbols.getInstance().decimalSeparator)

  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
    // Only insertions need checking
    if (start == end) {
      return source
    }

    var destText = if (dstart == 0) "$source" else ""
    var index = 0
    dest.forEach {
      // Rebuilds the text with source replacing dest from dstart to dend. For example, maxLength 3,
      // dest "123" and source "4" at dstart 3 give "1234", so "" rejects the insertion.
      destText += if (index in dstart until dend) "" else if (index == dstart - 1) "$it$source" else "$it"
      index++
    }

    val parts = destText.split(separatorChar)

    return if (!parts.isNullOrEmpty() && parts[0].length <= maxLength) {
      source
    } else {
      dest.subSequence(dstart, dend)
    }
  }
}
