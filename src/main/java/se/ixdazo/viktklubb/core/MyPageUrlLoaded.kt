/*
 * Carries a URL string; plain class, so two separate instances are never equal.
 */
package se.ixdazo.viktklubb.core

class MyPageUrlLoaded(val url: String)
