/*
 * Singleton object with no fields, so it carries no data beyond its type.
 */
package se.ixdazo.viktklubb.core

object RequestUnlockCollapsingToolbar
