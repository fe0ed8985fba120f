/*
 * Provides a list whose orientation comes from a subclass, while its fixed-size flag, adapter and
 * keyboard dismissal can be set from layout attributes. Keyboard dismissal is a scroll listener
 * that is built on request and added to the view only while it is attached to a window.
 */
package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.koin.Adapters
import se.ixdazo.viktklubb.utils.KeyboardUtils

abstract class BaseRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(context, attrs) }

    internal abstract val orientation: Int

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        // The orientation is read from the subclass during construction.
        layoutManager = LinearLayoutManager(context, orientation, false)
        setHasFixedSize(false)
        // Without attributes the list keeps this layout manager, no fixed size, no adapter and no
        // keyboard dismissal.
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, styleable.BaseScrollView)) {
                val enableKeyboardDismissOnScroll = getBoolean(0, false)
                recycle()

                with(context.obtainStyledAttributes(attrs, styleable.BaseRecyclerView)) {
                    val isFixedSize = getBoolean(1, false)
                    val adapterClassName = getString(0)
                    recycle()

                    if (enableKeyboardDismissOnScroll) { enableDismissKeyboardOnScroll() }
                    setHasFixedSize(isFixedSize)
                    // An adapter is set only if the class name resolves to an instance; otherwise
                    // the adapter stays unset.
                    adapterClassName?.let {
                        Adapters.adapterFromClassName(it)?.let { adapterInstance ->
                            adapter = adapterInstance
                        }
                    }
                }
            }
        }
    }

    private var onKeyboardDismissingScrollListener: OnScrollListener? = null
    /**
     * Only builds and stores the listener; onAttachedToWindow adds it and onDetachedFromWindow
     * removes it. The flag hides the keyboard once per gesture: DRAGGING hides it and sets the
     * flag, a second DRAGGING before the list goes IDLE does nothing, and IDLE clears the flag.
     */
    fun enableDismissKeyboardOnScroll() {
        onKeyboardDismissingScrollListener = object : OnScrollListener() {
            private var isKeyboardDismissedByScroll = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> if (!isKeyboardDismissedByScroll) {
                        KeyboardUtils.hideKeyboard(this@BaseRecyclerView)
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> isKeyboardDismissedByScroll = false
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onKeyboardDismissingScrollListener?.let { addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onKeyboardDismissingScrollListener?.let { removeOnScrollListener(it) }
    }
}
