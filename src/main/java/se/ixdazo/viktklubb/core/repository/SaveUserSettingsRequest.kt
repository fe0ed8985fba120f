/*
 * Deferred call that converts the settings with UserSettingsApiModel.with when it runs and sends
 * the result to saveUserSettings.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.core.network.model.uni.UserSettingsApiModel
import se.ixdazo.viktklubb.features.settings.UserSettings

internal fun saveUserSettingsRequest(
    userSettings: UserSettings
): suspend (ShipApi) -> Unit = { api: ShipApi ->
    api.saveUserSettings(UserSettingsApiModel.with(userSettings))
}
