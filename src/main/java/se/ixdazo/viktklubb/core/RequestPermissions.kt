/*
 * Holds permission names and a request code; the array reference is stored as passed.
 */
package se.ixdazo.viktklubb.core

class RequestPermissions(val permissions: Array<String>, val requestCode: Int)
