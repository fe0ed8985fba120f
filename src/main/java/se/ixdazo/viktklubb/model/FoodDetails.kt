package se.ixdazo.viktklubb.model

/**
 * What a foodstuff and a recipe have in common when shown or logged.
 */
interface FoodDetails {
    val id: Long
    val name: String
    val energyDistribution: EnergyDistribution
    val unit: AmountUnit
    val foodType: FoodType
    val image: FoodImage?
    val isDeleted: Boolean
    val kcalPerDefaultUnit: Float
    val searchResourceType: SearchResourceType
}
