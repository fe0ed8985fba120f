/*
 * Singleton signal without fields; every sender shares the same instance.
 */
package se.ixdazo.viktklubb.core

object EditPictureClicked
