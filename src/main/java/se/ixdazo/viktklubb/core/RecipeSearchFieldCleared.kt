/*
 * Data-less singleton; being referenced is its only information.
 */
package se.ixdazo.viktklubb.core

object RecipeSearchFieldCleared
