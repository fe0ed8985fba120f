// Stand-in for the sign-in SDK's client.Environment: the sign-in environment a client is set up
// for. The local stand-in signs users in on the device, so every environment behaves the same.
package com.oblera.account.webflows.client

enum class Environment { PRE, PRO_COM, PRO_NO }
