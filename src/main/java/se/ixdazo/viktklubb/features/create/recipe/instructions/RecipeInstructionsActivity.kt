/*
 * Hosts the instruction-step list screen. The launcher passes the steps as a string array list
 * extra, and these seed the view model only on first creation. The view model drives the layout
 * through data binding and emits one-shot events. An edit event opens the text editor, and a close
 * event sets this activity's result and finishes it. Results that come back with the add-step
 * request code and RESULT_OK are unpacked and handed to the view model together with the intent
 * action.
 */
package se.ixdazo.viktklubb.features.create.recipe.instructions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.EditInstructionsStepClicked
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorInstructionsBinding
import se.ixdazo.viktklubb.features.texteditor.TextEditorActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorInputModel
import se.ixdazo.viktklubb.features.texteditor.TextEditorOutputModel
import se.ixdazo.viktklubb.loggbok.R

/**
 * Step-by-step instruction sub-flow.
 *
 * Returns its result to the caller through the activity result.
 */
class RecipeInstructionsActivity : TransparentNavigationActivity() {

    companion object {
        /**
         * Request codes tell onActivityResult which launched activity a result belongs to; only
         * the add-step code is handled here.
         */
        private const val REQUEST_CODE_ADD_STEP = 68
        private const val REQUEST_CODE_OPEN_FLOW = 69

        /**
         * Key for the editor output model in a returned intent; it is read with !!, so a result
         * without it throws.
         */
        private const val INTENT_EXTRA_TEXT_EDITOR_OUTPUT_MODEL = "com.oblera.ship_text_editor_output_model"

        /**
         * Public so callers can share the key; start writes the steps under it and onCreate reads
         * them back.
         */
        const val INTENT_EXTRA_RECIPE_INSTRUCTIONS = "com.oblera.ship_recipe_instructions"

        /**
         * Launches for a result with the open-flow code, so the caller's onActivityResult receives
         * whatever result and data a CloseActivity event carries.
         */
        fun start(activity: Activity, steps: List<String>) {
            val intent = Intent(activity, RecipeInstructionsActivity::class.java)
                .putExtra(INTENT_EXTRA_RECIPE_INSTRUCTIONS, steps.toArrayList())
            activity.startActivityForResult(intent, REQUEST_CODE_OPEN_FLOW)
        }
    }

    /**
     * Being lazy, setContentView runs on the first access to binding, whether that is onCreate
     * assigning the view model or a getRootView call.
     */
    private val binding: ActivityRecipeCreatorInstructionsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_recipe_creator_instructions)
    }

    override fun getRootView(): ViewGroup = binding.rootViewAtRecipeInstructionsActivity

    val viewModel: RecipeInstructionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // load initial data
        // A retained view model from a configuration change already holds the current steps.
        if (lastNonConfigurationInstance == null) {
            // A missing extra gives null, which orEmpty turns into an empty list, so the screen
            // then starts with no steps.
            val initialInstructions =
                intent.getStringArrayListExtra(INTENT_EXTRA_RECIPE_INSTRUCTIONS)
            viewModel.setInitialData(initialInstructions.orEmpty())
        }

        // attach viewModel to binding for use in xml
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // start listening for events from viewModel
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the text editor also reports a screen view.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Events are read through contentIfNotHandled, and a null there is skipped by let.
        viewModel.events.observe(this, Observer { liveEvent ->
            liveEvent.contentIfNotHandled?.let { event ->
                when (event) {
                    is EditInstructionsStepClicked -> openStepEditor(event.textEditorInputModel)
                    is CloseActivity -> {
                        // The result code and data come from the event, so the view model decides
                        // what the caller receives.
                        setResult(event.result, event.data)
                        finish()
                    }
                }
            }
        })
    }

    private fun openStepEditor(textEditorInputModel: TextEditorInputModel) {
        TextEditorActivity.start(this, textEditorInputModel, TextEditorActivity.Origin.ADD_NEXT_STEP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored, which leaves the steps
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // result from adding an instruction to the list
                REQUEST_CODE_ADD_STEP -> {
                    val textEditorOutputModel: TextEditorOutputModel =
                        data.getParcelableExtra<TextEditorOutputModel>(INTENT_EXTRA_TEXT_EDITOR_OUTPUT_MODEL)!!
                    // The intent action is forwarded together with the parsed output model.
                    viewModel.handleTextEditorResponse(data.action, textEditorOutputModel)
                }
            }
        }
    }
}
