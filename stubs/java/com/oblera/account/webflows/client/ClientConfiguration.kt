// Stand-in for the sign-in SDK's client.ClientConfiguration: the app's sign-in client settings.
package com.oblera.account.webflows.client

class ClientConfiguration(
    val environment: Environment,
    val clientId: String,
    val redirectUri: String,
)
