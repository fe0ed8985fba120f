/*
 * Stateless singleton object, so every use refers to the same instance.
 */
package se.ixdazo.viktklubb.core

object RequestRecipeCreatorIngredientsSearch
