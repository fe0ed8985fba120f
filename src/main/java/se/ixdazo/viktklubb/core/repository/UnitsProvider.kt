/*
 * Turns unit API names into AmountUnit values with display names localised from string resources.
 * getAmountUnit handles the portion unit first. It then treats any name found in neither
 * WeightUnits nor VolumeUnits as a custom unit, and otherwise looks the name up in the combined
 * weight and volume maps. Every property getter rebuilds its map or unit on each read, so nothing
 * is cached between calls.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.constants.VolumeUnits
import se.ixdazo.viktklubb.core.constants.WeightUnits
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.utils.UnitFormatter

class UnitsProvider(
    private val resources: ContextResourcesProvider,
    val formatter: UnitFormatter
) {
    /**
     * "port" is tested before the custom check so that it always gets the portion unit. Custom
     * units keep their raw name, so "cup" becomes AmountUnit("custom_unit", "cup", "cup").
     */
    fun getAmountUnit(unitApiName: String): AmountUnit {
        return when {
            unitApiName == "port" -> portionAmountUnit
            isCustomUnit(unitApiName) -> getCustomUnit(unitApiName)
            else -> AmountUnit(
                unitApiName,
                unitApiName,
                getLocalisedUnitName(unitApiName)
            )
        }
    }

    fun getCustomUnit(unitApiName: String): AmountUnit {
        return AmountUnit("custom_unit", unitApiName, unitApiName)
    }

    /**
     * Goes through getAmountUnit, so "g" only gets its localised name when WeightUnits or
     * VolumeUnits contains it; otherwise the custom branch applies.
     */
    val gramAmountUnit: AmountUnit
        get() = getAmountUnit("g")
    val portionAmountUnit: AmountUnit
        get() = AmountUnit(
            "port",
            "port",
            resources.getString(R.string.generic_port)
        )
    /**
     * Its display name is blank.
     */
    val emptyUnit: AmountUnit
        get() = AmountUnit("empty_unit", "empty_unit", "")

    private fun getLocalisedUnitName(unitApiName: String): String {
        // A known unit that has no entry in the map falls back to its API name as its display
        // name.
        return localisedUnitsMap.get(unitApiName) ?: unitApiName
    }

    val localisedUnitsMap: Map<String, String>
        get() {
            // Map addition keeps the right-hand value when keys repeat, but the weight and volume
            // keys do not overlap.
            return localisedWeightUnits + localisedVolumeUnits
        }

    /**
     * Follows the map's insertion order: the three weight units first, then the seven volume
     * units.
     */
    val units: List<AmountUnit>
        get() = localisedUnitsMap.map {
            (unitApiName, localisedName) ->
                AmountUnit(unitApiName, unitApiName, localisedName)
        }

    val localisedWeightUnits: Map<String, String>
        get() {
            return mapOf<String, String>(
                "g" to resources.getString(
                    R.string.generic_unit_g
                ),
                "hg" to resources.getString(
                    R.string.generic_unit_hg
                ),
                "kg" to resources.getString(
                    R.string.generic_unit_kg
                )
            )
        }

    private val localisedVolumeUnits: Map<String, String>
        get() {
            return mapOf<String,String>(
                "krm" to resources.getString(
                    R.string.generic_unit_krm
                ),
                "tsk" to resources.getString(
                    R.string.generic_unit_tsk
                ),
                "msk" to resources.getString(
                    R.string.generic_unit_msk
                ),
                "ml" to resources.getString(
                    R.string.generic_unit_ml
                ),
                "cl" to resources.getString(
                    R.string.generic_unit_cl
                ),
                "dl" to resources.getString(
                    R.string.generic_unit_dl
                ),
                "l" to resources.getString(
                    R.string.generic_unit_l
                )
            )
        }

    fun isWeightUnit(unitApiName: String): Boolean {
        return WeightUnits.all.contains(unitApiName)
    }

    fun isVolumeUnit(unitApiName: String): Boolean {
        return VolumeUnits.all.contains(unitApiName)
    }

    /**
     * A name counts as custom whenever it is in neither list, "port" included unless one of those
     * lists holds it.
     */
    fun isCustomUnit(unitApiName: String): Boolean {
        return !isWeightUnit(unitApiName) && !isVolumeUnit(unitApiName)
    }
}
