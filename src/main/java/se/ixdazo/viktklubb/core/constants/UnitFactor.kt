package se.ixdazo.viktklubb.core.constants

/**
 * Millilitres in one of each volume unit, keyed by the unit's apiName.
 */
object UnitFactor {
    val factors: Map<String, Float> = mapOf(
        "ml" to 1f,
        "krm" to 1f,
        "tsk" to 5f,
        "msk" to 15f,
        "cl" to 10f,
        "dl" to 100f,
        "l" to 1000f
    )
}
