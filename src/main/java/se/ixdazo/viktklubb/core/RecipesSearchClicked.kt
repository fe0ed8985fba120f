/*
 * Stateless singleton object, so every reference points to one shared instance.
 */
package se.ixdazo.viktklubb.core

object RecipesSearchClicked
