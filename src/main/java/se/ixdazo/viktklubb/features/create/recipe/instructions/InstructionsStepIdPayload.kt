/*
 * Wraps one step id string as a Parcelable so it can travel in an Intent or Bundle.
 */
package se.ixdazo.viktklubb.features.create.recipe.instructions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionsStepIdPayload(val stepId: String) : Parcelable
