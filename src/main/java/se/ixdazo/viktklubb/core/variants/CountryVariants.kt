/*
 * Picks the CountryVariant object from the flavor flags on every access; Norway wins when both
 * match, and other flavors throw.
 */
package se.ixdazo.viktklubb.core.variants

import se.ixdazo.viktklubb.loggbok.BuildConfig

object CountryVariants {

    val currentVariant: CountryVariant
        get() = if (BuildVariants.isNorway) {
            Norway
        } else if (BuildVariants.isSweden) {
            Sweden
        } else {
            throw UnsupportedOperationException("No supported country variant for flavor: ${BuildConfig.FLAVOR}")
        }

}
