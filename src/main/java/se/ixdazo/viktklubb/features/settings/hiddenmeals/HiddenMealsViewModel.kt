/*
 * Loads user settings, shows each meal's visibility and saves every toggle of a meal's hidden
 * flag. A toggle updates the shown list at once, then saves the whole settings on the IO
 * dispatcher under a mutex so that saves run one at a time. If a toggle fails, the list reverts to
 * the last saved settings. Closing and tracking read the last saved settings, and tracking
 * compares them with the first loaded list.
 */
package se.ixdazo.viktklubb.features.settings.hiddenmeals

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CloseHiddenMealsScreen
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackHiddenMealsChanged
import se.ixdazo.viktklubb.core.analytics.events.trackHiddenMealsScreenView
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel
import se.ixdazo.viktklubb.features.settings.SettingsRepository
import se.ixdazo.viktklubb.features.settings.UserSettings
import timber.log.Timber

class HiddenMealsViewModel(private val settings: SettingsRepository) : ComposeViewModel() {

    data class UIModel(val mealsVisibility: List<MealVisibility>)

    /**
     * Holds the last settings returned by the repository; reading it before loadData finishes
     * throws, so requestClosing and trackStateChanges need a completed load.
     */
    private lateinit var userSettings: UserSettings
    private lateinit var initialVisibility: List<MealVisibility>
    /**
     * What the screen shows, which can run ahead of the saved settings; each toggle builds on it,
     * so quick toggles keep each other's changes.
     */
    private lateinit var shownVisibility: List<MealVisibility>
    private val saveMutex = Mutex()

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main + defaultApiExceptionHandler { loadData() }) {
            userSettings = settings.getUserSettings()
            initialVisibility = userSettings.mealsVisibility
            shownVisibility = userSettings.mealsVisibility

            showContent(UIModel(mealsVisibility = userSettings.mealsVisibility))
        }
    }

    fun changeMealVisibility(meal: MealVisibility, visible: Boolean) {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                Timber.e(e)
                // Falls back to the last saved visibility, dropping this toggle and any other
                // unsaved toggles.
                shownVisibility = userSettings.mealsVisibility
                showContent(UIModel(mealsVisibility = shownVisibility))
            }
        ) {
            val newMeal = meal.copy(hidden = !visible)

            // Replaces only the entry with the same category; for example, hiding lunch in
            // [breakfast, lunch] leaves the breakfast entry as it was.
            val newMealsVisibility = shownVisibility.map {
                if (it.category == newMeal.category) newMeal else it
            }
            shownVisibility = newMealsVisibility
            showContent(UIModel(mealsVisibility = newMealsVisibility))

            val updatedSettings = userSettings.update(newMealsVisibility)
            userSettings = saveMutex.withLock {
                withContext(Dispatchers.IO) {
                    settings.saveUserSettings(updatedSettings)
                }
            }
        }
    }

    fun requestClosing() = sendEvent(CloseHiddenMealsScreen(userSettings))

    fun trackScreenView(origin: EventOrigin) = tracking.trackHiddenMealsScreenView(origin)

    fun trackStateChanges() {
        if (userSettings.mealsVisibility != initialVisibility) {
            tracking.trackHiddenMealsChanged(userSettings.mealsVisibility)
        }
    }
}
