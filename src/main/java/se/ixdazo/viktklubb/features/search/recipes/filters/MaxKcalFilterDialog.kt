package se.ixdazo.viktklubb.features.search.recipes.filters

import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.ixdazo.viktklubb.loggbok.R

/**
 * Asks for the highest kcal per portion; the listener gets the entered number when it is confirmed.
 */
class MaxKcalFilterDialog(
    private val context: Context,
    private val initialKCal: Int,
    private val listener: ActionListener
) {

    interface ActionListener {
        fun onConfirmed(kCal: Int)
    }

    fun show() {
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // 0 means no limit was set yet, so the field starts empty.
            if (initialKCal > 0) setText(initialKCal.toString())
        }
        MaterialAlertDialogBuilder(context, R.style.AlertDialog)
            .setTitle(R.string.label_filters_section_title_max_kcal)
            .setView(input)
            .setPositiveButton(R.string.action_done) { _, _ ->
                // An empty or zero entry sets no limit.
                input.text.toString().ifEmpty { "0" }.toIntOrNull()?.let { listener.onConfirmed(it.coerceAtLeast(0)) }
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }
}
