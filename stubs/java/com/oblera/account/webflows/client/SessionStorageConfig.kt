// Stand-in for the sign-in SDK's client.SessionStorageConfig: the credentials of the legacy
// session store. The local stand-in keeps no legacy sessions, so they are only held.
package com.oblera.account.webflows.client

class SessionStorageConfig(
    val legacyClientId: String,
    val legacyClientSecret: String,
)
