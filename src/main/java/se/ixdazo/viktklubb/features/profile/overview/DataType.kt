package se.ixdazo.viktklubb.features.profile.overview

/**
 * What a logging statistics view counts. Views read it as an ordinal from a styleable int, so the
 * order is fixed: FOOD is 0, ACTIVITY is 1.
 */
enum class DataType {
    FOOD,
    ACTIVITY
}
