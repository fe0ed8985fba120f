package se.ixdazo.viktklubb.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import se.ixdazo.viktklubb.loggbok.R

object InfoToast {

	/**
	 * @param imageResourceId a drawable resource id, or 0 to show no icon
	 * @param text the text to show as a info-toast
	 * @param isLong whether to show the toast with [Toast.LENGTH_LONG] instead of [Toast.LENGTH_SHORT]
	 */
	@SuppressLint("RestrictedApi")
	fun show(context: Context, @DrawableRes imageResourceId: Int, text: String, isLong: Boolean) {
		make(context, imageResourceId, text, isLong).show()
	}

	@SuppressLint("ShowToast")
	private fun make(context: Context, @DrawableRes imageResourceId: Int, text: String, isLong: Boolean): Toast {

		@SuppressLint("InflateParams")
		val view = LayoutInflater.from(context).inflate(R.layout.info_toast, null)
		val image = view.findViewById<ImageView>(R.id.toast_image)
		// Only a positive id shows the icon. A value of 0 or less sets the image to GONE, so it
		// takes no space in the toast.
		if (imageResourceId > 0) {
			image.visibility = View.VISIBLE
			image.setImageResource(imageResourceId)
		}
		else {
			image.visibility = View.GONE
		}
		val textView = view.findViewById<TextView>(R.id.toast_text)
		textView.text = text

		val toast = Toast(context)
		// The toast is centred, then moved down by margin_large as the y offset. That pixel value
		// is cut to an Int.
		toast.setGravity(Gravity.CENTER, 0, context.resources.getDimension(R.dimen.margin_large).toInt())
		toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
		toast.view = view

		return toast
	}
}
