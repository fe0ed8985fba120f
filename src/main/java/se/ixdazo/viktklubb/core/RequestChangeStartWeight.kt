/*
 * Stateless singleton object, so its type alone distinguishes it from other values.
 */
package se.ixdazo.viktklubb.core

object RequestChangeStartWeight
