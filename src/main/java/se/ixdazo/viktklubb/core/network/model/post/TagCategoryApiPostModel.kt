/*
 * Groups tag names under one category type for a request body.
 */
package se.ixdazo.viktklubb.core.network.model.post

import androidx.annotation.Keep
import se.ixdazo.viktklubb.model.Tag

@Keep
data class TagCategoryApiPostModel(
    val type: String,
    val names: List<String>,
) {
    companion object {
        /**
         * Keeps each tag's name in list order; an empty list yields empty names.
         */
        fun withTagsAndCategory(category: String, tags: List<Tag>): TagCategoryApiPostModel {
            return TagCategoryApiPostModel(
                type = category,
                names = tags.map { tag -> tag.name }
            )
        }
    }
}
