/*
 * Outgoing recipe instruction step, carrying only its text field.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class RecipeInstructionsStepApiPostModel(val text: String)
