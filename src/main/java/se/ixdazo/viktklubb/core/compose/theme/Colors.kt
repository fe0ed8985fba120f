/*
 * Empty receiver object; all theme color lookups are extension functions on it.
 */
package se.ixdazo.viktklubb.core.compose.theme

object Colors
