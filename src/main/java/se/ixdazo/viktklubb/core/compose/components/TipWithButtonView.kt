/*
 * Wraps the TipWithButton composable in a classic View so that XML layouts can use it. The
 * constructor reads the texts and an android:onClick method name from layout attributes into
 * Compose state, and Content renders them. Setting a property later recomposes the card.
 */
package se.ixdazo.viktklubb.core.compose.components

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import se.ixdazo.viktklubb.R

class TipWithButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are backed by Compose state, so assigning one after inflation redraws Content with no
     * extra call.
     */
    var tipText : String by mutableStateOf("")
    var buttonText : String by mutableStateOf("")
    var titleText : String by mutableStateOf("")
    var onClick : () -> Unit by mutableStateOf({})


    init{
        context.obtainStyledAttributes(
            attrs, R.styleable.TipWithButtonView, 0, 0).apply {
            tipText = getString(R.styleable.TipWithButtonView_tipText).orEmpty()
            buttonText = getString(R.styleable.TipWithButtonView_android_text).orEmpty()
            titleText = getString(R.styleable.TipWithButtonView_title).orEmpty()
            val onClickName = getString(R.styleable.TipWithButtonView_android_onClick)
            // The lambda keeps only the method name, so the TypedArray can be recycled next. With
            // no onClick attribute, the button does nothing.
            onClick = { onClickName?.let { invokeDeclaredOnClick(it) } }
            recycle()
        }
    }
    @Composable
    override fun Content() {
        TipWithButton(tipText = tipText, buttonText = buttonText, titleText = titleText, onClick = onClick )    }

    private fun invokeDeclaredOnClick(name: String) {
        var ctx: Context? = context
        // Walks from the view's context through each ContextWrapper's base and calls the first
        // public method with this name that takes one View. If no context has a match, the loop
        // ends silently at the first context that is not a wrapper.
        while (ctx != null) {
            try {
                ctx.javaClass.getMethod(name, View::class.java).invoke(ctx, this)
                return
            } catch (e: NoSuchMethodException) {
                ctx = (ctx as? ContextWrapper)?.baseContext
            }
        }
    }

}
