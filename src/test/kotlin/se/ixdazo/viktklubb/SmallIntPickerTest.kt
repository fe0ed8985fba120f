/*
 * Checks that the small integer picker, built with a maximum of 2, holds its value at 2 when
 * stepped up past it and at 0 when stepped down past it.
 */
package se.ixdazo.viktklubb

import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import se.ixdazo.viktklubb.core.view.SmallIntPicker
import se.ixdazo.viktklubb.loggbok.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmallIntPickerTest {

    @Test
    fun buttonsStepTheValueWithinTheRange() {
        // Only the maximum is set, to "2"; the lower bound of 0 is what the second assertion
        // expects.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.pickerMaxValue, "2").build()
        val picker = SmallIntPicker(RuntimeEnvironment.getApplication(), attrs)
        val plus = picker.findViewById<ImageView>(R.id.plusButtonAtSmallIntPicker)
        val minus = picker.findViewById<ImageView>(R.id.minusButtonAtSmallIntPicker)

        // Three presses each way overshoot a 0 to 2 range, so each assertion checks that the value
        // stops at its bound.
        repeat(3) { plus.performClick() }
        assertEquals(2, picker.int)
        repeat(3) { minus.performClick() }
        assertEquals(0, picker.int)
    }
}
