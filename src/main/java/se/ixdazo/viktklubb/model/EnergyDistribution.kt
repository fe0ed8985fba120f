/*
 * Holds four macronutrient percentages and parcels them by hand. writeToParcel writes fat,
 * carbohydrate, protein and alcohol, and CREATOR reads four floats back in that same order.
 * Changing the order in one place without the other would swap fields. Emptiness is judged only
 * from the summed total.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class EnergyDistribution(
    val fatPercent: Float,
    val carbohydratePercent: Float,
    val proteinPercent: Float,
    val alcoholPercent: Float) : Parcelable {

  val total: Float
    get() = fatPercent + carbohydratePercent + proteinPercent + alcoholPercent

  /**
   * A zero or negative total counts as empty.
   */
  fun isEmpty(): Boolean = total <= 0

  fun isNotEmpty(): Boolean = total > 0

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(fatPercent)
    parcel.writeFloat(carbohydratePercent)
    parcel.writeFloat(proteinPercent)
    parcel.writeFloat(alcoholPercent)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<EnergyDistribution> {
      override fun createFromParcel(parcel: Parcel) =
          EnergyDistribution(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
      override fun newArray(size: Int): Array<EnergyDistribution?> = arrayOfNulls(size)
    }

    /**
     * All-zero instance, which isEmpty reports as empty.
     */
    fun newInstance() = EnergyDistribution(0f, 0f, 0f, 0f)
  }
}
