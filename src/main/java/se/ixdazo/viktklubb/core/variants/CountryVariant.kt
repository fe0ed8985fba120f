/*
 * Per-country feature switches, implemented by the Norway and Sweden objects.
 */
package se.ixdazo.viktklubb.core.variants

interface CountryVariant {
    val hideMealsFeatureEnabled: Boolean
    val settingsFeedbackFormAvailable: Boolean
}
