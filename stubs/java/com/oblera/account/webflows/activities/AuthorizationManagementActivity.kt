// Stand-in for the sign-in SDK's activities.AuthorizationManagementActivity: instead of the web
// sign-in flow, a plain login screen that signs the entered user name in on this device.
package com.oblera.account.webflows.activities

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.client.LoginError
import com.oblera.account.webflows.util.Either

class AuthorizationManagementActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userName = EditText(this).apply { hint = "User name"; setSingleLine() }
        val message = TextView(this).apply { setTextColor(Color.RED) }
        val logIn = Button(this).apply { text = "Log in" }
        logIn.setOnClickListener { logIn(userName.text.toString().trim(), message) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(userName)
            addView(message)
            addView(logIn)
        })
        AuthResultLiveData.update(Either.Left(NotAuthed.AuthInProgress))
    }

    private fun logIn(userName: String, message: TextView) {
        if (userName.isEmpty()) {
            message.text = "Enter a user name."
            return
        }
        // The name travels in a request header as the token, so it must be printable ASCII.
        val client = client
        AuthResultLiveData.update(
            when {
                userName.any { it <= ' ' || it > '~' } -> Either.Left(NotAuthed.LoginFailed(LoginError.InvalidUserName))
                client == null || !client.storeSession(userName) ->
                    Either.Left(NotAuthed.LoginFailed(LoginError.SessionNotStored))
                else -> Either.Right(client.loggedInUser()!!)
            }
        )
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        AuthResultLiveData.update(Either.Left(NotAuthed.CancelledByUser))
        super.onBackPressed()
    }

    companion object {
        private var client: Client? = null

        /** Sets up the client users sign in with and publishes the state of the kept session. */
        fun setup(client: Client) {
            this.client = client
            AuthResultLiveData.start(client.loggedInUser()?.let { Either.Right(it) } ?: Either.Left(NotAuthed.NoLoggedInUser))
        }
    }
}
