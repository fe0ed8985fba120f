/*
 * Swedish switches: meal hiding and settings feedback form both disabled.
 */
package se.ixdazo.viktklubb.core.variants

object Sweden : CountryVariant {

    override val hideMealsFeatureEnabled: Boolean = false
    override val settingsFeedbackFormAvailable: Boolean = false

}
