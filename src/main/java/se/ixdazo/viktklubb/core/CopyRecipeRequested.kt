/*
 * Carries the Recipe to copy, exposed read-only to any code that receives it.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Recipe

class CopyRecipeRequested(
    val recipeToCopy: Recipe
)
