/*
 * Shows a dialog for editing fat, carbohydrate, protein and alcohol grams. show() packs a
 * MacronutrientsGrams into the arguments, onCreate seeds MacronutrientsViewModel from them, and
 * data binding connects the layout to that view model. OK is forwarded to the view model, which
 * either trims the values or emits a GramsConfirmedPayload. The observer passes those grams to the
 * FoodstuffCreatorViewModel shared with the host activity and closes the dialog, while Cancel
 * closes without touching it.
 */
package se.ixdazo.viktklubb.features.create.foodstuff.macronutrients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.databinding.DialogCreateFoodstuffMacronutrientsBinding
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorViewModel
import se.ixdazo.viktklubb.model.MacronutrientsGrams

class MacronutrientsDialogFragment : DialogFragment() {

    companion object {
        fun show(activity: AppCompatActivity, grams: MacronutrientsGrams) {
            val args = Bundle()
            // The same key is read back in onCreate; changing one without the other makes the
            // non-null assertion there throw.
            args.putParcelable("com.oblera.ship_presentation_model", grams)

            val fragment = MacronutrientsDialogFragment()
            fragment.arguments = args
            // The class's simple name serves as the fragment manager tag.
            fragment.show(activity.supportFragmentManager, MacronutrientsDialogFragment::class.simpleName)
        }
    }

    private lateinit var binding: DialogCreateFoodstuffMacronutrientsBinding
    private val viewModel: MacronutrientsViewModel by viewModel()
    /**
     * Obtained through Koin's sharedViewModel, so it is the activity-scoped instance that the
     * creator screen also uses, which is how confirmed grams reach it.
     */
    private val sharedViewModel: FoodstuffCreatorViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeding only on first creation keeps the edits held by the view model when the dialog is
        // recreated from saved state.
        if (savedInstanceState == null && arguments != null) {
            val grams = requireArguments().getParcelable<MacronutrientsGrams>("com.oblera.ship_presentation_model")!!
            viewModel.setGrams(grams)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DialogCreateFoodstuffMacronutrientsBinding.inflate(inflater).apply {
        binding = this
        // Lets the bound layout observe the view model's LiveData text fields for as long as the
        // view exists.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@MacronutrientsDialogFragment.viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        setupEventObserver()
        setupInputFields()
        setupCancelButton()
        setupOkButton()
    }

    private fun setupEventObserver() {
        // Acts only when contentIfNotHandled yields a payload, so an event that was already
        // handled is not applied again; a confirmed payload is pushed to the shared view model
        // before the dialog is dismissed.
        viewModel.eventsLiveData.observe(this, {
            it.contentIfNotHandled?.let { payload ->
                when (payload) {
                    is GramsConfirmedPayload -> {
                        sharedViewModel.setMacronutrients(payload.gramsPer100g)
                        dismiss()
                    }
                }
            }
        })
    }

    private fun setupOkButton() {
        binding.positiveButtonAtCreateFoodstuffMacronutrientsDialog.setOnClickListener {
            viewModel.onOkClicked()
        }
    }

    private fun setupCancelButton() {
        binding.negativeButtonAtCreateFoodstuffMacronutrientsDialog.setOnClickListener {
            dismiss()
        }
    }

    private fun setupInputFields() {
        // Only the fat field gets the clear-on-focus behaviour.
        setupInput(binding.fatInputAtCreateFoodstuffMacronutrientsDialog)
    }

    // Clears the field when it gains focus
    private fun setupInput(text: EditText) {
        text.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                text.setText("")
            }
        }
    }

}
