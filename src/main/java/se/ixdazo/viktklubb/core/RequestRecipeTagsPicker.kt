/*
 * Wraps the current Tags value, read-only, with no behaviour of its own.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Tags

class RequestRecipeTagsPicker(val currentTags: Tags)
