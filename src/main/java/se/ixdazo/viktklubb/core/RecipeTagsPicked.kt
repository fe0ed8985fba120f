/*
 * Wraps one Tags value, fixed at construction, with no behaviour of its own.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Tags

class RecipeTagsPicked(val tags: Tags)
