/*
 * Norwegian switches: meal hiding and settings feedback form both enabled.
 */
package se.ixdazo.viktklubb.core.variants

object Norway : CountryVariant {

    override val hideMealsFeatureEnabled: Boolean = true
    override val settingsFeedbackFormAvailable: Boolean = true

}
