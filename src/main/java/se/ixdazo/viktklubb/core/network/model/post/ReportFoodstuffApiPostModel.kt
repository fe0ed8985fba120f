/*
 * Reports a problem with one foodstuff by its id; every correction field defaults to null, so a
 * report carries only the corrections supplied.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep

@Keep
data class ReportFoodstuffApiPostModel(
    val foodstuffId: Long,
    val correctName: String?=null,
    val correctKcalsPer100Units: Kcal?=null,
    val correctUnit: Unit?=null,
    val otherProblem: String?=null
) {
    data class Kcal(
        val value: Int,
        val unit: String
    )

    /**
     * Inside this class, the name Unit means this nested type rather than Kotlin's Unit.
     */
    data class Unit(
        val name:String,
        val otherUnitSize: OtherUnitSize?=null
    ){
        data class OtherUnitSize(
            val value: Int,
            val unit: String
        )
    }
}
