/*
 * Orders weights by day, newest first, because it compares b's day against a's.
 */
package se.ixdazo.viktklubb.features.googlefit

import se.ixdazo.viktklubb.model.Weight

internal class WeightByDayDescending : Comparator<Weight> {

    override fun compare(a: Weight, b: Weight): Int {
        return compareValues(b.day, a.day)
    }
}
