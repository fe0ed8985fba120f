/*
 * Pairs a permission-name array with an Int request code; the array elements remain mutable.
 */
package se.ixdazo.viktklubb.core

class RuntimePermissionsRequested(
    val permissions: Array<String>,
    val requestCode: Int
)
