package se.ixdazo.viktklubb.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A section of the articles feed; articleUrl is set only for a section that opens one article.
 */
@Parcelize
data class ArticlesSection(
    val id: String,
    val name: String,
    val statisticsId: String? = null,
    val imageUrl: String? = null,
    val articleUrl: String? = null
) : Parcelable
