/*
 * Item model for a macronutrient-grams section with a headline and margins. It is identified by
 * its id, and its content is compared through data-class equality of every property.
 */
package se.ixdazo.viktklubb.core.databinding.viewholdermodels

import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.model.MacronutrientsGrams

data class NutritionMassSectionVHM(
  private val id: String = "NutritionMassSectionVHM",
  val headlineText: String,
  val macronutrientsMass: MacronutrientsGrams,
  val margins: Margins = Margins()
) : ViewHolderModel {
  override fun isTheSame(other: ViewHolderModel): Boolean {
    // Only another NutritionMassSectionVHM with an equal id matches.
    return (other as? NutritionMassSectionVHM)?.id == id
  }

  override fun isContentTheSame(other: ViewHolderModel): Boolean {
    return other == this
  }
}
