/*
 * Shows bound HTML as styled text in a TextView through the legacy single-argument Html.fromHtml.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter

class TextViewBindings {
    @BindingAdapter(value = ["htmlText"])
    fun TextView.setHtmlText(html: String?) {
        // A null string sets the text to null and clears the view.
        @Suppress("DEPRECATION")
        text = html?.let { Html.fromHtml(it) }
    }
}
