/*
 * Wraps one URL string read-only; no parsing of the number happens here.
 */
package se.ixdazo.viktklubb.core

class PhoneUrlClicked(val url: String)
