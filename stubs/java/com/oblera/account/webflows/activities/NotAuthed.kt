// Stand-in for the sign-in SDK's activities.NotAuthed: why there is no signed-in user.
package com.oblera.account.webflows.activities

import com.oblera.account.webflows.client.LoginError

sealed class NotAuthed {
    /** The login screen was left without signing in. */
    object CancelledByUser : NotAuthed()

    object NoLoggedInUser : NotAuthed()

    /** The login screen is open. */
    object AuthInProgress : NotAuthed()

    data class LoginFailed(val error: LoginError) : NotAuthed()
}
