/*
 * Holds start, end, top and bottom padding, each zero unless set.
 */
package se.ixdazo.viktklubb.core.databinding

data class Padding constructor(
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
) {
    companion object {
        /**
         * Gives every side the same value, so all(4) equals Padding(4, 4, 4, 4).
         */
        fun all(value: Int) = Padding(value, value, value, value)
    }
}
