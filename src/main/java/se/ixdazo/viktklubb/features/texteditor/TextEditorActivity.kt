/*
 * A full-screen text editor launched for a result. start packs a TextEditorInputModel and an
 * EventOrigin into the intent and starts the activity under the model's requestCode. onCreate
 * hands the model to the view model and binds the layout to it, and onResume reports a screen view
 * with the origin. Events from the view model either close the activity with a result code and
 * data, or show a warning dialog.
 */
package se.ixdazo.viktklubb.features.texteditor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityTextEditorBinding
import se.ixdazo.viktklubb.loggbok.R

class TextEditorActivity : TransparentNavigationActivity() {

    companion object {
        fun start(activity: Activity, model: TextEditorInputModel, origin: EventOrigin) {
            val intent = Intent(activity, TextEditorActivity::class.java)
                .putExtra("com.oblera.ship_text_editor_model", model)
                .putExtra("com.oblera.ship_event_origin", origin)
            // The caller's onActivityResult receives the outcome under model.requestCode, which is
            // 68 unless the model sets another value.
            activity.startActivityForResult(intent, model.requestCode)
        }
    }

    /**
     * A predefined origin for the add-next-step button in the recipe creator's instructions, meant
     * to be passed as origin to start.
     */
    object Origin {
        val ADD_NEXT_STEP = EventOrigin("Add next step at recipe creator instructions", EventObjectType.BUTTON)
    }

    /**
     * Being lazy, setContentView runs on the first use of binding, whether that comes in onCreate
     * or through getRootView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTextEditorBinding>(this, R.layout.activity_text_editor)
    }

    override fun getRootView(): ViewGroup =
         binding.rootViewAtTextEditorActivity

    val viewModel: TextEditorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! means the activity must be started with this extra, as start does; otherwise
        // onCreate throws.
        val inputModel = intent.getParcelableExtra<TextEditorInputModel>("com.oblera.ship_text_editor_model")!!
        viewModel.setInitialData(inputModel)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()

        // This is read on every resume, so a screen view is tracked each time the activity returns
        // to the foreground, not only once.
        val eventOrigin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
        viewModel.trackScreenView(eventOrigin)
    }

    private fun setupEventsObserver() {
        // Content that is neither CloseActivity nor DisplayWarningMessage, including null, is
        // ignored.
        viewModel.events.observe(this, Observer { event ->
            when (val content = event.contentIfNotHandled) {
                is CloseActivity -> close(content.result, content.data)
                is DisplayWarningMessage -> with(content) {
                    displayWarningMessage(title, message, positiveActionTitle, onPositiveActionClicked)
                }
            }
        })
    }

    private fun close(resultCode: Int, intent: Intent?) {
        // setResult must come before finish so that the caller receives this result code and data.
        setResult(resultCode, intent)
        finish()
    }
}
