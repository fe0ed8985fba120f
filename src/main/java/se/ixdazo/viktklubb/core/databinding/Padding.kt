package se.ixdazo.viktklubb.core.databinding

data class Padding constructor(
    @get:JvmName("getPaddingStart") val start: Int = 0,
    @get:JvmName("getPaddingEnd") val end: Int = 0,
    @get:JvmName("getPaddingTop") val top: Int = 0,
    @get:JvmName("getPaddingBottom") val bottom: Int = 0,
) {
    companion object {
        /**
         * all(4) gives Padding(4, 4, 4, 4), the same on every side.
         */
        fun all(value: Int) = Padding(value, value, value, value)
    }
}
