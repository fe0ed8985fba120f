/*
 * Turns a typed '.' or ',' into the default locale's decimal separator, so either key gives the
 * same result.
 */
package se.ixdazo.viktklubb.core.view.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols

class FixDecimalSeparatorInputFilter : InputFilter {

  /**
   * The separator is read once, when the filter is constructed.
   */
  private val separatorChar = (DecimalFormatSymbols.getInstance().decimalSeparator)

  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
    // Only source[0] is checked, so a longer source that starts with '.' or ',' is replaced by the
    // bare separator.
    val character = if (source.isNotEmpty()) source[0] else null

    return when {
      character != null && character == '.' -> separatorChar.toString()
      character != null && character == ',' -> separatorChar.toString()
      else -> source
    }
  }
}
