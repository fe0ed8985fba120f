/*
 * A predicate object that is true only for strings equal to the stored gtin.
 */
package se.ixdazo.viktklubb.features.logging.foodstuff

internal class GtinMatcher(private val gtin: String) : (String) -> Boolean {
    override fun invoke(it: String) = it == gtin
}
