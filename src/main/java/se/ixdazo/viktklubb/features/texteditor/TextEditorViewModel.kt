/*
 * Backs a text editor screen, and setInitialData must run before any handler because they all read
 * the stored input model. The edited text lives in textData. Saving or deleting finishes the
 * screen with RESULT_OK and an Intent whose action names the CRUD action and whose extra holds a
 * TextEditorOutputModel. Blank text on save closes the screen without result data.
 */
package se.ixdazo.viktklubb.features.texteditor

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.MutableLiveData

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackTextEditorScreenView
import se.ixdazo.viktklubb.core.extensions.isEmpty
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction

class TextEditorViewModel : DataBindingViewModel() {

  val toolbarNavigationIconData = MutableLiveData<Drawable>()
  private lateinit var initialModel: TextEditorInputModel
  val titleTextData = MutableLiveData<String>()
  val textData = MutableLiveData<String>()
  val hintData = MutableLiveData<String>()
  /**
   * When the model saves on navigation, going back acts as save. Otherwise a non-blank edit that
   * differs from the initial text asks before discarding: with initial "a", the current text "ab"
   * shows the warning, while "  " closes at once.
   */
  override val onNavigationUpClicked: () -> Unit = {
    if (initialModel.saveOnNavigationAction) {
      save()
    } else {
      if (text.isNotBlank() && text != initialModel.text) {
        sendEvent(DisplayWarningMessage(
            title = res.getString(R.string.label_discard_popup_title),
            message = res.getString(R.string.label_discard_popup_message),
            positiveActionTitle = res.getString(R.string.action_discard),
            onPositiveActionClicked = {
              sendEvent(CloseActivity())
            }
        ))
      } else {
        sendEvent(CloseActivity())
      }
    }
  }

  val onSaveClickListener = View.OnClickListener {
    save()
  }

  val onDeleteClickListener = View.OnClickListener {
    // A null warning deletes at once; otherwise the user confirms first, and delete runs from the
    // dialog's positive action.
    if (initialModel.deleteWarningMessage == null) delete()
    else sendEvent(DisplayWarningMessage(
        title = res.getString(R.string.label_discard_popup_title),
        message = initialModel.deleteWarningMessage!!,
        positiveActionTitle = res.getString(R.string.action_delete),
        onPositiveActionClicked = this::delete
    ))
  }

  fun setInitialData(model: TextEditorInputModel) {
    initialModel = model
    toolbarNavigationIconData.value = res.getDrawable(
        if (initialModel.saveOnNavigationAction) {
          R.drawable.ic_arrow_back_24dp
        } else {
          R.drawable.ic_close_24dp
        }
    )
    // Only fills fields that are still empty, so values already set, including the user's edits,
    // survive a repeat call.
    if (titleTextData.isEmpty()) {
      titleTextData.value = model.title
    }
    if (textData.isEmpty()) {
      textData.value = model.text
    }
    if (hintData.isEmpty()) {
      hintData.value = model.hint
    }
  }

  private val text: String
    get() = textData.value ?: ""

  /**
   * Blank text sends a plain CloseActivity with no intent, so no output model reaches the caller.
   */
  private fun save() {
    if (text.isNotBlank()) {
      val model = TextEditorOutputModel(initialModel.idPayload, text)
      val intent = Intent(initialModel.action.toString()).putExtra("com.oblera.ship_text_editor_output_model", model)
      sendEvent(CloseActivity(result = Activity.RESULT_OK, data = intent))
    } else {
      sendEvent(CloseActivity())
    }
  }

  private fun delete() {
    // Delete sends only the id payload; text stays at its empty default.
    val model = TextEditorOutputModel(initialModel.idPayload)
    val intent = Intent(CrudAction.DELETE.toString()).putExtra("com.oblera.ship_text_editor_output_model", model)
    sendEvent(CloseActivity(result = Activity.RESULT_OK, data = intent))
  }

  fun trackScreenView(origin: EventOrigin) {
    tracking.trackTextEditorScreenView(origin)
  }
}
