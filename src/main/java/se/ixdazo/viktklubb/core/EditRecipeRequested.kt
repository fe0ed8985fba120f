/*
 * Wraps the Recipe to be edited, with no other state or behaviour.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Recipe

class EditRecipeRequested(
    val recipeToEdit: Recipe
)
