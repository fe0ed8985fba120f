/*
 * Holds one Redirect, set at construction and never reassigned afterwards.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.features.redirects.Redirect

class RedirectRequested(val redirect: Redirect)
