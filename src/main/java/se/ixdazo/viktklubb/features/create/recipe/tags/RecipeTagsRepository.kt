/*
 * Orders recipe tags for display and joins their names into one comma-separated line.
 */
package se.ixdazo.viktklubb.features.create.recipe.tags

import se.ixdazo.viktklubb.core.repository.TagNameComparator
import se.ixdazo.viktklubb.features.recipes.TagsLocal
import se.ixdazo.viktklubb.model.Tag

class RecipeTagsRepository {

    /**
     * Orders by the category order of TagsLocal (unknown categories last), then by name.
     */
    fun sortTags(tags: List<Tag>): List<Tag> {
        val categories = TagsLocal.getCategories()
        // A category missing from the list gets -1 from indexOf, which is replaced by
        // categories.size. For example, with three categories an unknown one ranks 3.
        return tags.sortedWith(
            compareBy<Tag> { tag -> categories.indexOf(tag.category).takeIf { it >= 0 } ?: categories.size }
                .then(TagNameComparator)
        )
    }

    /**
     * An empty list gives an empty string.
     */
    fun getNamesDescriptionLine(tags: List<Tag>): String = tags.joinToString(", ") { it.name }
}
