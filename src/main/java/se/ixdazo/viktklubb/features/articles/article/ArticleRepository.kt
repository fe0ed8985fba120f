/*
 * Gets an authorized article URL for a path by delegating to the API service.
 */
package se.ixdazo.viktklubb.features.articles.article

import se.ixdazo.viktklubb.core.repository.ApiService

class ArticleRepository(private val api: ApiService) {
    suspend fun getAuthorizedArticleUrl(path: String): String = api.getAuthorizedArticleUrl(path)
}
