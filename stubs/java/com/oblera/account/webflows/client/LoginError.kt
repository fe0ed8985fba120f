// Stand-in for the sign-in SDK's client.LoginError: why a sign-in on the login screen failed.
package com.oblera.account.webflows.client

sealed class LoginError {
    /** The user name can't be sent as a token (it has spaces or characters outside ASCII). */
    object InvalidUserName : LoginError()

    /** The session could not be written to the device. */
    object SessionNotStored : LoginError()
}
