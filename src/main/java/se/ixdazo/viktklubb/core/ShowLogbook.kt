/*
 * Stateless singleton object, so its type alone carries the meaning.
 */
package se.ixdazo.viktklubb.core

object ShowLogbook
