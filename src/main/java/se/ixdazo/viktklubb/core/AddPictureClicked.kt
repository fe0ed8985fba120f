/*
 * Singleton with no data; its one instance works as a fixed signal value.
 */
package se.ixdazo.viktklubb.core

object AddPictureClicked
