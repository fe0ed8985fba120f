/*
 * Carries one URL string; nothing here checks its scheme or form.
 */
package se.ixdazo.viktklubb.core

class ExternalUrlClicked(val url: String)
