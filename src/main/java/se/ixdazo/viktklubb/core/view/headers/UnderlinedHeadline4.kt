/*
 * Supplies BaseUnderlinedHeadline with the view_underlined_headline4 layout and looks up its label
 * and subtitle views by id.
 */
package se.ixdazo.viktklubb.core.view.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import se.ixdazo.viktklubb.core.view.BaseUnderlinedHeadline
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.loggbok.R

class UnderlinedHeadline4 : BaseUnderlinedHeadline {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * The layout must contain both ids looked up below, or the non-null return types make the
   * lookups throw.
   */
  override internal fun getLayoutResId() = R.layout.view_underlined_headline4

  /**
   * The view with this id must be a CountingTextView, because findViewById casts to the declared
   * return type.
   */
  override internal fun getTextView(): CountingTextView = findViewById(R.id.labelAtUnderlinedHeadline4View)

  override internal fun getSubtitle(): TextView = findViewById(R.id.subtitleAtUnderlinedHeadline4View)

}
