/*
 * Read-side recipe instruction step that holds only its text.
 */
package se.ixdazo.viktklubb.core.network.model.get

import androidx.annotation.Keep

@Keep
data class RecipeInstructionsStepApiModel(val text: String)
