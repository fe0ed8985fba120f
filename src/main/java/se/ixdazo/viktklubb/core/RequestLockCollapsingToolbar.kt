/*
 * Singleton object with no properties, so it carries no data beyond its type.
 */
package se.ixdazo.viktklubb.core

object RequestLockCollapsingToolbar
