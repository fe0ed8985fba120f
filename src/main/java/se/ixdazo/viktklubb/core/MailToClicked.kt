/*
 * Holds one URL string as given; no parsing or validation happens here.
 */
package se.ixdazo.viktklubb.core

class MailToClicked(val url: String)
