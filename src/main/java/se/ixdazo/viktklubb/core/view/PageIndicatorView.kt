/*
 * Draws one bullet per ViewPager page and tints the current page's bullet with the selected color.
 * setupWithViewPager builds the bullets once from the adapter's count, then a page-change listener
 * retints them on each page selection. Bullet size comes from this view's own layout_height.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import se.ixdazo.viktklubb.core.extensions.getDimension
import se.ixdazo.viktklubb.loggbok.R

class PageIndicatorView : LinearLayout {

	private var indicatorSize = 0

	// region constructors and init
	constructor(context: Context) : super(context) {
		init(context, null)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		init(context, attrs)
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
		// A layout_height of 8dp gives 8dp square bullets; match_parent or wrap_content hands that
		// constant to both bullet dimensions.
		this.indicatorSize = array.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
		array.recycle()
	}
	// endregion

	fun setupWithViewPager(viewPager: ViewPager) {
		// With no adapter no bullets are built; the count is read only here, so pages added later
		// get no bullet.
		viewPager.adapter?.let { adapter -> build(adapter.count) }
		viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

			override fun onPageSelected(position: Int) {
				setSelected(position)
			}
		})
	}

	private fun build(size: Int) {
		removeAllViews()
		if (size <= 0) return
		repeat(size) {
			addView(getPageIndicator())
		}
		setSelected(0)
	}

	private fun setSelected(position: Int) {
		val count = childCount
		if (count <= 0) return
		// Every bullet is retinted, so the previous one returns to the default color; a position
		// past the last bullet leaves them all default.
		repeat(count) { index ->
			val colorId = if (index == position) R.color.page_indicator_logbook_selected else R.color.page_indicator_logbook_default
			val color = ContextCompat.getColor(context, colorId)
			val child = getChildAt(index)
			child.backgroundTintList = ColorStateList.valueOf(color)
		}
	}

	private fun getPageIndicator(): View {
		val view = View(context)
		val params = LayoutParams(indicatorSize, indicatorSize)
		params.marginEnd = view.context.getDimension(R.dimen.margin_tiny)
		view.layoutParams = params
		view.background = ContextCompat.getDrawable(view.context, R.drawable.page_indicator_bullet)!!
		return view
	}
}
