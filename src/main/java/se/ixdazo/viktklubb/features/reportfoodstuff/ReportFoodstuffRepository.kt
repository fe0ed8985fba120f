/*
 * Builds a foodstuff report for the API and sends it, and maps unit codes to localized display
 * names. reportFoodstuff uses the issue type to pick which single field of
 * ReportFoodstuffApiPostModel to fill. Parameters that belong to other issue types are ignored.
 * Both methods throw IllegalArgumentException for an unknown code, so a bad issue type fails
 * before any network call.
 */
package se.ixdazo.viktklubb.features.reportfoodstuff

import se.ixdazo.viktklubb.core.network.model.post.ReportFoodstuffApiPostModel
import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.loggbok.R

class ReportFoodstuffRepository(
    private val res: ContextResourcesProvider,
    private val api: ApiService
) {
    /**
     * Covers eleven codes; for example "dl" returns the generic_unit_dl string. Any other code
     * throws, with the code itself as the message.
     */
    fun getUnitName(unit: String): String = when (unit) {
        "g" -> res.getString(R.string.generic_unit_g)
        "hg" -> res.getString(R.string.generic_unit_hg)
        "kg" -> res.getString(R.string.generic_unit_kg)
        "ml" -> res.getString(R.string.generic_unit_ml)
        "cl" -> res.getString(R.string.generic_unit_cl)
        "dl" -> res.getString(R.string.generic_unit_dl)
        "l" -> res.getString(R.string.generic_unit_l)
        "tsk" -> res.getString(R.string.generic_unit_tsk)
        "krm" -> res.getString(R.string.generic_unit_krm)
        "msk" -> res.getString(R.string.generic_unit_msk)
        "other_unit" -> res.getString(R.string.label_other_unit)
        else -> throw IllegalArgumentException(unit)
    }

    @Suppress("ComplexCondition")
    suspend fun reportFoodstuff(
        id: Long,
        issueType: String,
        name: String? = null,
        unitType: String? = null,
        otherUnitSize: Int? = null,
        otherUnitName: String? = null,
        kcal: Int? = null,
        kcalUnit: String? = null,
        comment: String? = null,
    ) {
        val data = when (issueType) {
            "incorrect_name" -> {
                ReportFoodstuffApiPostModel(foodstuffId = id, correctName = name)
            }
            "incorrect_unit" -> {
                // Bare assertion: a null unitType throws NullPointerException here, and afterwards
                // the compiler treats unitType as non-null for name.
                unitType!!
                // Sent only when both are given; size 150 with a null name yields null, and only
                // the unit name is reported.
                val otherUnitSizeModel = if (otherUnitSize != null && otherUnitName != null) {
                    ReportFoodstuffApiPostModel.Unit.OtherUnitSize(otherUnitSize, otherUnitName)
                } else null
                ReportFoodstuffApiPostModel(
                    foodstuffId = id,
                    correctUnit = ReportFoodstuffApiPostModel.Unit(name = unitType, otherUnitSize = otherUnitSizeModel)
                )
            }
            "incorrect_calories" -> {
                // Both kcal and kcalUnit must be non-null, or !! throws before anything is sent.
                ReportFoodstuffApiPostModel(
                    foodstuffId = id,
                    correctKcalsPer100Units = ReportFoodstuffApiPostModel.Kcal(value = kcal!!, unit = kcalUnit!!)
                )
            }
            "other_issue" -> {
                // comment may be null and is passed on unchanged.
                ReportFoodstuffApiPostModel(foodstuffId = id, otherProblem = comment)
            }
            else -> {
                throw IllegalArgumentException("$issueType is not supported")
            }
        }
        // Suspends until the call completes; nothing here catches errors, so any exception from
        // api reaches the caller.
        api.reportFoodstuff(data)
    }
}
