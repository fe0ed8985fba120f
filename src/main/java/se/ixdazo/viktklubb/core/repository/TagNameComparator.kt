/*
 * Orders tags by their names, using the names' natural ordering, for sorting.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.model.Tag

internal object TagNameComparator : Comparator<Tag> {
    override fun compare(first: Tag, second: Tag): Int = compareValues(first.name, second.name)
}
