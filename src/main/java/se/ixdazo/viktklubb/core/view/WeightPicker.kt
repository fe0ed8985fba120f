/*
 * Inflates a layout with two number pickers, one for whole kilograms and one for tenths, which are
 * found by id on first use. weight and every reported change combine the two as kg + hg / 10. A
 * change to either picker reaches the listener as an old and a new weight, with the other picker's
 * current value filled in. When minWeight is set, each kilogram change also resets the tenths
 * picker's minimum.
 */
package se.ixdazo.viktklubb.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import se.ixdazo.viktklubb.core.extensions.intPart
import se.ixdazo.viktklubb.core.extensions.singleDigitFractionPart
import se.ixdazo.viktklubb.loggbok.R

/**
 * Picks a weight as whole kilograms and tenths (hectograms).
 */
class WeightPicker : FrameLayout {

    interface WeightPickerListener {
        fun onWeightChanged(oldWeight: Float, newWeight: Float)
    }

    /**
     * The lookup runs on first access, after init has inflated the layout in every constructor.
     */
    val kgPickerAtWeightPicker by lazy { findViewById<MaterialNumberPicker>(R.id.kgPickerAtWeightPicker) }
    val hgPickerAtWeightPicker by lazy { findViewById<MaterialNumberPicker>(R.id.hgPickerAtWeightPicker) }

    /**
     * The lowest weight that can be picked; setValue applies it to the pickers.
     */
    var minWeight: Float? = null

    /**
     * Declared nullable, but the getter builds a number from the two pickers, e.g. kg 72 and hg 5
     * give 72.5.
     */
    val weight: Float?
        get() = toWeight(kgPickerAtWeightPicker.value, hgPickerAtWeightPicker.value)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.view_weight_picker, this)
    }

    /**
     * A null listener stops reporting changes.
     */
    fun setPickerListener(listener: WeightPickerListener?) {
        // Both pickers are cleared, so neither keeps a listener that points at an older callback.
        if (listener == null) {
            kgPickerAtWeightPicker.setOnValueChangedListener(null)
            hgPickerAtWeightPicker.setOnValueChangedListener(null)
            return
        }
        kgPickerAtWeightPicker.setOnValueChangedListener { _, oldKg, newKg ->
            // At the lowest kilogram the tenths may not go below the minimum weight's tenths.
            minWeight?.let { min ->
                hgPickerAtWeightPicker.minValue = if (newKg == min.intPart()) min.singleDigitFractionPart() else 0
            }
            val hg = hgPickerAtWeightPicker.value
            // The tenths stay fixed in both weights. With hg 4, moving kg from 70 to 71 reports
            // 70.4 → 71.4.
            listener.onWeightChanged(toWeight(oldKg, hg), toWeight(newKg, hg))
        }
        hgPickerAtWeightPicker.setOnValueChangedListener { _, oldHg, newHg ->
            val kg = kgPickerAtWeightPicker.value
            // The kilograms stay fixed. With kg 70, moving hg from 4 to 5 reports 70.4 → 70.5.
            listener.onWeightChanged(toWeight(kg, oldHg), toWeight(kg, newHg))
        }
    }

    /**
     * Dividing by 10f keeps the tenths: kg 70 and hg 4 give 70.4 as a float.
     */
    private fun toWeight(kg: Int, hg: Int): Float = kg + hg / 10f
}
