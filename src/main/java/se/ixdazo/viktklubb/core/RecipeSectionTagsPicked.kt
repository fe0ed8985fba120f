/*
 * Carries a category name and its selected tags as read-only properties.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Tag

class RecipeSectionTagsPicked(val category: String, val selectedTags: List<Tag>)
