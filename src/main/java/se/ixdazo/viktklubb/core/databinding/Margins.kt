package se.ixdazo.viktklubb.core.databinding

data class Margins constructor(
    @get:JvmName("getMarginStart") val start: Int = 0,
    @get:JvmName("getMarginEnd") val end: Int = 0,
    @get:JvmName("getMarginTop") val top: Int = 0,
    @get:JvmName("getMarginBottom") val bottom: Int = 0
) {
    companion object {
        /**
         * all(8) gives Margins(8, 8, 8, 8), the same on every side.
         */
        fun all(value: Int) = Margins(value, value, value, value)
    }
}
