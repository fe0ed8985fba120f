package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnergyDistribution(
    val fatPercent: Float,
    val carbohydratePercent: Float,
    val proteinPercent: Float,
    val alcoholPercent: Float) : Parcelable {

  val total: Float
    get() = fatPercent + carbohydratePercent + proteinPercent + alcoholPercent

  /**
   * A total of zero or less counts as empty. The all-zero newInstance is empty.
   */
  val isEmpty: Boolean
    get() = total <= 0

  val isNotEmpty: Boolean
    get() = total > 0

  companion object {

    fun newInstance() = EnergyDistribution(0f, 0f, 0f, 0f)
  }
}
