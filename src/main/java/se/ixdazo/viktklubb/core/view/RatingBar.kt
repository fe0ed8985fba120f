/*
 * Shows a rating as five full, half or outlined star icons in a row. The constructors create the
 * icons, sized from the RatingBar styleable. The rating binding then swaps their drawables through
 * setRating and updateView.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.loggbok.R

class RatingBar : LinearLayout {

	private var rating = 0f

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

	fun init(context: Context, attrs: AttributeSet?) {
		val typedArray = this.context.obtainStyledAttributes(attrs, styleable.RatingBar)
		// Icon size attribute.
		val iconSize = typedArray.getDimension(0, 14f).toInt()
		typedArray.recycle()

		// Add icons.
		for (index in 0 until 5) {
			val params = LayoutParams(iconSize, iconSize)
			val imageView = ImageView(context)
			imageView.layoutParams = params
			imageView.setImageResource(R.drawable.ic_star_black_outline)
			imageView.setColorFilter(ContextCompat.getColor(context, R.color.star_accent))
			addView(imageView)
		}
	}
	// endregion

	private fun setRating(rating: Float) {
		this.rating = rating
		updateView()
	}

	private fun updateView() {
		// For 3.6 the whole part is 3 and the rest 0.6, so stars 0 to 2 are full, star 3 is half
		// and star 4 is outlined; 3.4 leaves star 3 outlined. Ratings above 5 show every star
		// full, and negative ones show every star outlined.
		val firstPart = rating.toInt()
		val restValue = rating - firstPart
		// Relies on init having added exactly kStarCount ImageView children, in order.
		for (index in 0 until kStarCount) {
			val starView = getChildAt(index) as ImageView
			if ((index + 1) <= firstPart) {
				// Full star.
				starView.setImageResource(R.drawable.ic_star_black)
			}
			else if (index == firstPart && restValue >= 0.5) {
				// Half star.
				starView.setImageResource(R.drawable.ic_star_black_half)
			}
			else if (index == firstPart && restValue >= 0.5) {
				// Half star.
				starView.setImageResource(R.drawable.ic_star_black_half)
			}
			else {
				// Outlined star
				starView.setImageResource(R.drawable.ic_star_black_outline)
			}
		}
	}


	private companion object {
		const val kStarCount = 5
	}


	// region data-bindings
	class RatingBarBindings {

		@BindingAdapter("rating")
		fun setRating(ratingBar: RatingBar, rating: Float?) {
			// A null rating leaves the stars as they are.
			if (rating != null) {
				ratingBar.setRating(rating)
			}
		}
	}
	// endregion
}
