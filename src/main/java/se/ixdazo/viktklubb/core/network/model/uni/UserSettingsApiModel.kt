/*
 * Builds the settings payload for the API from UserSettings, keeping only the meal entries marked
 * hidden and sending each one's category as lowercased text.
 */
package se.ixdazo.viktklubb.core.network.model.uni

import androidx.annotation.Keep
import se.ixdazo.viktklubb.core.extensions.toLowerCaseCurrentLocale
import se.ixdazo.viktklubb.features.settings.UserSettings

@Keep
class UserSettingsApiModel(
    val hideMeals : List<String> = emptyList()
) {

    companion object {
        fun with(userSettings: UserSettings) = UserSettingsApiModel(
            userSettings.mealsVisibility.filter {
                it.hidden
            }.map {
                // The category's toString text is lowercased with the project's current-locale
                // helper, so the output follows that helper's rules.
                it.category.toString().toLowerCaseCurrentLocale()
            }
        )
    }

}
