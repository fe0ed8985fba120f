/*
 * Stateless singleton object, so every reference points to the same instance.
 */
package se.ixdazo.viktklubb.core

object RequestRecipeNoImageViewState
