/*
 * A bare Throwable subclass that carries only a message and adds no behaviour.
 */
package se.ixdazo.viktklubb.features.googlefit

class NothingToSyncException(message: String) : Throwable(message)
