/*
 * Wraps the text-editor input model for editing one instructions step.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.features.texteditor.TextEditorInputModel

class EditInstructionsStepClicked(
    val textEditorInputModel: TextEditorInputModel
)
