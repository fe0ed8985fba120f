/*
 * Item model for an energy-distribution section holding a headline, distribution and kcal values.
 * The id decides whether two items are the same entry; generated data-class equality over all
 * properties, margins included, decides whether their content matches.
 */
package se.ixdazo.viktklubb.core.databinding.viewholdermodels

import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.model.EnergyDistribution
import se.ixdazo.viktklubb.model.MacronutrientsCalories

data class EnergyDistributionKcalSectionVHM(
  private val id: String = "EnergyDistributionKcalSectionVHM",
  val headlineText: String,
  val energyDistribution: EnergyDistribution,
  val macronutrientsCalories: MacronutrientsCalories,
  val margins: Margins = Margins()
) : ViewHolderModel {
  override fun isTheSame(other: ViewHolderModel): Boolean {
    // Any other model type counts as a different item.
    return (other as? EnergyDistributionKcalSectionVHM)?.id == id
  }

  override fun isContentTheSame(other: ViewHolderModel): Boolean {
    return other == this
  }
}
