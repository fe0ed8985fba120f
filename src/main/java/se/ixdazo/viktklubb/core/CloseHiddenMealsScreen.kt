/*
 * Carries a single UserSettings value, exposed read-only to any code that receives it.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.features.settings.UserSettings

class CloseHiddenMealsScreen(val userSettings: UserSettings)
