package se.ixdazo.viktklubb.features.initialization

import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.user.User
import timber.log.Timber

/**
 * A signed-in user starts the session; the session itself is resumed from the client, so the user
 * object is only logged.
 */
internal fun handleAuthResult(activity: WelcomeActivity, authResult: User) {
    Timber.d("Signed in: $authResult")
    activity.viewModel.startSession()
}

internal fun handleAuthError(activity: WelcomeActivity, error: NotAuthed) {
    activity.viewModel.handleNotAuthedState(error)
}
