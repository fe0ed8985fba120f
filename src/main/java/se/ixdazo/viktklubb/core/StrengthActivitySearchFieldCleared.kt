/*
 * Stateless object declaration, so one shared instance serves every use.
 */
package se.ixdazo.viktklubb.core

object StrengthActivitySearchFieldCleared
