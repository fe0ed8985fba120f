/*
 * Weight unit labels; each access builds a new list.
 */
package se.ixdazo.viktklubb.core.constants

object WeightUnits {
    val all: List<String>
        get() = listOf(
            "g",
            "hg",
            "kg"
        )
}
