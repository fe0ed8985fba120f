/*
 * Wraps one URL string; nothing here checks what the link points to.
 */
package se.ixdazo.viktklubb.core

class PdfUrlClicked(val url: String)
