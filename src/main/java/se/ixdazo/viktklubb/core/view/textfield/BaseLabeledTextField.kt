/*
 * Provides a labeled text input built from an inflated layout, with subclasses supplying the
 * layout and the label, text field and input layout views inside it. Every constructor runs init,
 * which inflates that layout into this frame, applies any XML attributes through the public
 * setters, hides an empty label, installs the Done handler and sets the font. The label, hint and
 * text setters skip work when the value is unchanged, and onDoneAction is set only through the
 * nested bindings class.
 */
package se.ixdazo.viktklubb.core.view.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.loggbok.R
import timber.log.Timber

abstract class BaseLabeledTextField : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    internal abstract val layoutResId: Int

    internal abstract val textField: TextField

    internal abstract val label: AppCompatTextView

    internal abstract val textInputLayout: TextInputLayout

    /**
     * Runs after a Done editor action; stays null unless setOnDoneActionListener sets it.
     */
    private var onDoneAction: (() -> Unit)? = null

    /**
     * Appends a LengthFilter to the existing filters, keeping their order, and the elvis fallback
     * covers a null array; e.g. one existing filter plus maxChar 20 gives that filter followed by
     * LengthFilter(20).
     */
    fun setTextFieldMaxChars(maxChar: Int) {
        textField.filters = textField.filters?.toMutableSet()?.apply {
            add(InputFilter.LengthFilter(maxChar))
        }?.toTypedArray() ?: arrayOf(InputFilter.LengthFilter(maxChar))
    }

    /**
     * Called from every constructor, so subclass properties are read during base construction;
     * this works only because the subclass getters need no subclass fields.
     */
    @SuppressLint("CustomViewStyleable")
    fun init(context: Context, attrs: AttributeSet? = null) {
        inflate(context, layoutResId, this)

        if (attrs != null) {
            // Every value uses -1 as a "not set" sentinel, so only attributes given in XML change
            // the field below.
            val attributes = this.context.obtainStyledAttributes(attrs, styleable.LabeledTextField)
            val labelText = attributes.getString(2)
            val hintText = attributes.getString(0)
            val textWidth = attributes.getDimension(6, -1f)
            val imeOptions = attributes.getInt(1, -1)
            val gravity = attributes.getInt(5, -1)
            val maxChars = attributes.getInt(3, -1)
            val maxLines = attributes.getInt(4, -1)

            attributes.recycle()

            setTextFieldLabel(labelText ?: "")
            setTextFieldHint(hintText ?: "")

            if (gravity != -1) setTextFieldGravity(gravity)
            // The dimension is truncated to whole pixels, e.g. 120.7 becomes 120.
            if (textWidth != -1f) setTextFieldWidth(textWidth.toInt())
            if (imeOptions != -1) setTextFieldImeOptions(imeOptions)
            if (maxChars != -1) setTextFieldMaxChars(maxChars)
            if (maxLines != -1) setMaxLines(maxLines)
        }

        // Also runs without attributes, so a field built in code starts with its label hidden
        // until it gets non-empty text.
        setTextFieldLabelVisibility(if (label.text.isNullOrEmpty()) View.GONE else View.VISIBLE)

        textField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearTextFieldFocus()
                onDoneAction?.invoke()
            }

            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs.
            return@setOnEditorActionListener false
        }

        // Skipped in the layout editor preview; a missing font is logged and the default typeface
        // stays.
        if (!isInEditMode) {
            try {
                val font = ResourcesCompat.getFont(context, R.font.poppins)

                textInputLayout.typeface = font
                textField.typeface = font
            } catch (exception: Resources.NotFoundException) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Posts clearFocus 150 ms later, so focus leaves after the current editor action finishes;
     * TextField.clearFocus also hides the keyboard.
     */
    private fun clearTextFieldFocus() {
        textField.postDelayed({ textField.clearFocus() }, 150)
    }

    fun setTextFieldLabel(labelText: String) {
        // Equal text returns early without touching visibility; otherwise an empty label is hidden
        // and any other text shows it.
        if (label.text?.toString() == labelText) return
        label.text = labelText
        setTextFieldLabelVisibility(if (labelText.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun setTextFieldLabelVisibility(visibility: Int) {
        label.visibility = visibility
    }

    fun setTextFieldHint(hintText: String) {
        if (textField.hint?.toString() == hintText) return
        textField.hint = hintText
    }

    fun setTextFieldText(text: String) {
        // Skipping equal text avoids resetting the cursor and re-notifying the listener added by
        // LabeledTextFieldBindings.onTextChanged.
        if (textField.text?.toString() == text) return
        textField.setText(text)
    }

    fun setTextFieldInputType(inputType: Int) {
        textField.inputType = inputType
    }

    fun setTextFieldGravity(gravity: Int) {
        textField.gravity = gravity
    }

    fun setTextFieldWidth(width: Int) {
        // The params are reassigned so layout is requested again; this assumes inflation already
        // gave the input layout params.
        val layoutParams = textInputLayout.layoutParams
        layoutParams.width = width
        textInputLayout.layoutParams = layoutParams
    }

    fun setTextFieldImeOptions(imeOptionsParam: Int) {
        // Done forces single-line mode, since a multi-line field takes Enter as a newline instead
        // of an editor action.
        if (imeOptionsParam == EditorInfo.IME_ACTION_DONE) {
            setTextFieldSingleLine(true)
        }
        textField.imeOptions = imeOptionsParam
    }

    fun setTextFieldSingleLine(singleLine: Boolean) {
        textField.isSingleLine = singleLine
    }

    fun setTextFieldInputFilters(inputFilters: Array<out InputFilter>) {
        // Replaces all filters, including any LengthFilter from setTextFieldMaxChars.
        textField.filters = inputFilters
    }

    fun setMaxLines(maxLines: Int) {
        textField.maxLines = maxLines
    }

    /**
     * Member extensions, so they are callable only with a bindings instance in scope; null label
     * and hint become empty strings and a null input type is ignored.
     */
    class BaseLabeledTextFieldBindings {
        fun BaseLabeledTextField.setLabel(labelText: String?) {
            setTextFieldLabel(labelText ?: "")
        }

        fun BaseLabeledTextField.setHint(hintText: String?) {
            setTextFieldHint(hintText ?: "")
        }

        fun BaseLabeledTextField.setInputType(inputType: Int?) {
            inputType?.let { setTextFieldInputType(it) }
        }

        fun BaseLabeledTextField.setOnDoneActionListener(
            onDoneAction: (() -> Unit)?
        ) {
            // Passing null removes the Done callback.
            this.onDoneAction = onDoneAction
        }
    }
}
