/*
 * Volume unit labels; the getter builds a new list on each access.
 */
package se.ixdazo.viktklubb.core.constants

object VolumeUnits {
    val all: List<String>
        get() = listOf(
            "ml",
            "krm",
            "tsk",
            "msk",
            "cl",
            "dl",
            "l"
        )
}
