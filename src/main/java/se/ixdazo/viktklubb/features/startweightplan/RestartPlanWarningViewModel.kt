/*
 * Reads the user's current weekly weight-plan pace off the main thread and sends it in a
 * RequestChangeGoalPace event, so a screen can open pace editing with that value.
 */
package se.ixdazo.viktklubb.features.startweightplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.RequestChangeGoalPace
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.core.viewmodel.ComposeViewModel

class RestartPlanWarningViewModel(
    private val userData: UserRepository
) : ComposeViewModel() {

    fun onChangePaceClicked() {
        val primary = Dispatchers.Main
        // Failures in the profile read go to defaultApiExceptionHandler, whose block calls
        // showContent(); the event is only sent after the IO read returns, back on Main.
        viewModelScope.launch(primary + defaultApiExceptionHandler { showContent() }) {
            val currentPacePerWeek = withContext(Dispatchers.IO) {
                userData.getUserProfile().weightPlan.paceKgPerWeek
            }

            sendEvent(RequestChangeGoalPace(currentPacePerWeek))
        }
    }
}
