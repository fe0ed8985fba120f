/*
 * Holds the user's age plus optional activity levels at work and in spare time.
 */
package se.ixdazo.viktklubb.core.network.model.get

data class UserAttributesApiModel(
    val age: Int,
    val physicalActivityLevelAtWork: String?,
    val physicalActivityLevelSpareTime: String?
)
