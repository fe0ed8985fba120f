/*
 * Carries a category name and its selected tags, both fixed at construction.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Tag

class RequestRecipeSectionTagsPicker(val category: String, val selectedTags: List<Tag>)
