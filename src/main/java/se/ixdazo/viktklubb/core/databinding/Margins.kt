/*
 * Holds start, end, top and bottom margins, each zero unless set.
 */
package se.ixdazo.viktklubb.core.databinding

data class Margins constructor(
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0
) {
    companion object {
        /**
         * Gives every side the same value, so all(8) yields Margins(8, 8, 8, 8).
         */
        fun all(value: Int) = Margins(value, value, value, value)
    }
}
