/*
 * A search input view that forwards typed text as queries and tells a listener when the text
 * becomes too short to search. Each text change emits the text into a BehaviorSubject once it
 * reaches minCharactersToSearch; shorter or empty text calls clearSearchListener instead. Callers
 * subscribe to queryObservable, which debounces the subject and delivers on the main thread. The
 * same watcher shows the search icon only while the field is empty and toggles the clear button.
 * SearchFieldBindings writes the private settings from outside.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.KeyboardUtils
import se.ixdazo.viktklubb.R as AppR

class SearchField : ConstraintLayout {

    /**
     * Tinted with the hint colour and created lazily on the first empty text; it stays null if the
     * drawable cannot be loaded.
     */
    private val searchDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_search_black_18dp)?.apply {
            setColorFilter(
                ContextCompat.getColor(context, R.color.text_hint),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * These lookups resolve on first use, which must come after init has inflated
     * view_search_field into this layout.
     */
    private val inputAtSearchField by lazy { findViewById<EditText>(R.id.inputAtSearchField) }
    private val clearButtonAtSearchField by lazy { findViewById<ImageButton>(R.id.clearButtonAtSearchField) }
    private val clearFocusViewAtSearchField by lazy { findViewById<View>(R.id.clearFocusViewAtSearchField) }
    private val clickInterceptorAtSearchField by lazy { findViewById<View>(R.id.clickInterceptorAtSearchField) }

    var hint = ""
        set(value) {
            field = value
            inputAtSearchField.hint = value
        }

    // The getter reads the input field directly rather than the stored value
    var text = ""
        get() = inputAtSearchField.text.toString()
        set(value) {
            // setText fires the text watcher, so assigning text in code emits a query or calls the
            // clear listener exactly as typing would.
            field = value
            inputAtSearchField.setText(value)
        }

    /**
     * Read on every text change, so a new value takes effect at the next edit.
     */
    var clearButtonEnabled = true

    /**
     * With the default of 2, typing "a" calls the clear listener and typing "ab" emits "ab".
     */
    private var minCharactersToSearch = 2
    /**
     * A BehaviorSubject hands its latest query to each new subscriber.
     */
    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private var clearSearchListener: (() -> Unit)? = null
    var inputOnClickListener: (() -> Unit)? = null
        set(value) {
            field = value

            // Any assignment, null included, makes the input non-focusable; the interceptor view
            // is shown only for a non-null listener and reads the property at tap time.
            inputAtSearchField.isFocusable = false
            clickInterceptorAtSearchField.visibility = if (value == null) View.GONE else View.VISIBLE
            clickInterceptorAtSearchField.setOnClickListener {
                inputOnClickListener?.invoke()
            }
        }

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
        // Inflation comes first because the watcher and attribute code below touch the lazy child
        // views.
        inflate(context, R.layout.view_search_field, this)
        inputAtSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inputAtSearchField.setCompoundDrawablesWithIntrinsicBounds(
                    if (s.isEmpty()) searchDrawable else null,
                    null,
                    null,
                    null
                )

                // The isNotEmpty check keeps empty text in the clear branch even if the minimum is
                // 0 or below.
                if (s.isNotEmpty() && s.length >= minCharactersToSearch) {
                    querySubject.onNext(s.toString())
                } else {
                    clearSearchListener?.invoke()
                }

                // The clear button shows only when it is enabled and there is text.
                setClearButtonVisibility(clearButtonEnabled && s.isNotEmpty())
            }
        })

        clearButtonAtSearchField.setOnClickListener { clearSearch() }

        // Index 0 of the SearchField styleable supplies the hint, and recycle hands the TypedArray
        // back for reuse.
        attrs?.let {
            val typedArray =
                this.context.obtainStyledAttributes(attrs, AppR.styleable.SearchField)
            hint = typedArray.getString(0) ?: ""
            typedArray.recycle()
        }
    }

    private fun setClearButtonVisibility(visible: Boolean) {
        clearButtonAtSearchField.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The empty text passes through the watcher, which restores the icon, hides the clear button
     * and calls the clear listener.
     */
    fun clearSearch() {
        inputAtSearchField.setText("")
    }

    /**
     * Each read builds a new debounce chain on the shared subject, so typing "a", "ab" and "abc"
     * within 300 ms emits only "abc".
     */
    val queryObservable: Observable<String>
        get() = querySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    fun requestInputFocus() {
        inputAtSearchField.requestFocus()
        KeyboardUtils.showKeyboard(inputAtSearchField)
    }

    /**
     * This replaces the base behaviour without calling super: focus moves to the separate
     * clear-focus view, and the keyboard is hidden.
     */
    override fun clearFocus() {
        inputAtSearchField.clearFocus()
        clearFocusViewAtSearchField.requestFocus()
        KeyboardUtils.hideKeyboard(inputAtSearchField)
    }

    /**
     * As a nested class, it can set SearchField's private members. A null hint becomes empty, a
     * null minimum keeps the current one, and a null click listener is ignored.
     */
    class SearchFieldBindings {

        fun setHint(view: SearchField, hint: String?) {
            view.hint = hint ?: ""
        }

        fun setOnClearSearchClickedListener(view: SearchField, listener: (() -> Unit)?) {
            view.clearSearchListener = listener
        }

        fun setMinCharactersToSearch(view: SearchField, minCharactersToSearch: Int?) {
            minCharactersToSearch?.let {
                view.minCharactersToSearch = it
            }
        }

        fun setInputFieldClickListener(view: SearchField, listener: (() -> Unit)?) {
            listener?.let { view.inputOnClickListener = it }
        }
    }
}
