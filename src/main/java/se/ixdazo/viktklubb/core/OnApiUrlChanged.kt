/*
 * Carries one API URL string; nothing here validates or normalizes it.
 */
package se.ixdazo.viktklubb.core

class OnApiUrlChanged(val apiUrl: String)
