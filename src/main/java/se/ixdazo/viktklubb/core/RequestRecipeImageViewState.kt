/*
 * Object declaration with no fields, so it holds no data beyond its type.
 */
package se.ixdazo.viktklubb.core

object RequestRecipeImageViewState
