/*
 * Names the two measurement kinds as strings; all() returns both.
 */
package se.ixdazo.viktklubb.model

object BodyMeasurementType {

    const val WEIGHT = "weight"
    const val WAIST = "waist"

    fun all(): List<String> {
        return listOf(WEIGHT, WAIST)
    }

}
