/*
 * Data-binding adapters that connect a WeightPicker's float weight to its kg and hg number pickers
 * in both directions. The "value" setter splits a weight into whole kg and a single hg digit, and
 * applies the minimum stored by "newMinValue". The static getter reads the weight back whenever
 * the listener installed for "android:valueAttrChanged" reports a real change.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.extensions.intPart
import se.ixdazo.viktklubb.core.extensions.singleDigitFractionPart
import se.ixdazo.viktklubb.core.view.WeightPicker
import se.ixdazo.viktklubb.loggbok.R

class WeightPickerBindings {

	companion object {
		/**
		 * Static getter that data binding calls after the change event fires; it returns the
		 * picker's current weight, which may be null.
		 */
		@JvmStatic
		@Suppress("UNUSED")
		@InverseBindingAdapter(attribute = "value", event = "android:valueAttrChanged")
		fun WeightPicker.getValue(): Float? {
			return this.weight
		}
	}

	@Suppress("UNUSED")
	@BindingAdapter("value")
	fun WeightPicker.setValue(weightToSet: Float?) {
		// A null weight leaves both pickers untouched.
		weightToSet?.let { weight ->
			val kg = weight.intPart()
			val hg = weight.singleDigitFractionPart()
			minWeight?.let { minValue ->
				val minKg = minValue.toFloat().intPart()
				val minHg = minValue.toFloat().singleDigitFractionPart()
				kgPickerAtWeightPicker.minValue = minKg
				// The hg picker is only limited when the selected kg equals the minimum kg
				hgPickerAtWeightPicker.minValue = if (minKg != kg) 0 else minHg
			}
			val npKg: NumberPicker = findViewById<MaterialNumberPicker>(R.id.kgPickerAtWeightPicker)
			val npHg: NumberPicker = findViewById<MaterialNumberPicker>(R.id.hgPickerAtWeightPicker)
			// Ranges are set before the values so that each assigned value falls inside its
			// picker's range.
			npKg.maxValue = AppConfig.MAX_WEIGHT
			npHg.maxValue = 9
			npKg.value = kg
			npHg.value = hg
		}
	}

	@Suppress("UNUSED")
	@BindingAdapter("newMinValue")
	fun WeightPicker.setNewMinValue(newMinValue: Int) {
		// This is only stored here; it affects the pickers on the next setValue call.
		minWeight = newMinValue.toFloat()
	}

	@Suppress("UNUSED")
	@BindingAdapter(value = ["android:valueAttrChanged"])
	fun WeightPicker.setInverseBindingListener(inverseBindingListener: InverseBindingListener?) {
		setNumberPickerInverseBindingListener(inverseBindingListener)
	}
}

/**
 * A null listener detaches the picker listener. Otherwise binding is notified only when the weight
 * actually differs, so callbacks that report an unchanged weight do not trigger a write-back.
 */
fun WeightPicker.setNumberPickerInverseBindingListener(inverseBindingListener: InverseBindingListener?) {
	if (inverseBindingListener == null) {
		this.setPickerListener(null)
	} else {
		this.setPickerListener(object : WeightPicker.WeightPickerListener {
			override fun onWeightChanged(oldWeight: Float, newWeight: Float) {
				if (oldWeight != newWeight) {
					inverseBindingListener.onChange()
				}
			}
		})
	}
}
