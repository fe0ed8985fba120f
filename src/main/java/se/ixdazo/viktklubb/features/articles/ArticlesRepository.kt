/*
 * Loads article lists and article sections from ApiService. The BuildVariants.isSweden flag
 * decides which feed options are sent and which image height each article gets. Each fetched item
 * is wrapped in an ArticleViewHolderModel together with a pixel height that depends on the screen
 * width. The public methods are suspend functions and must be called from a coroutine.
 */
package se.ixdazo.viktklubb.features.articles

import kotlin.math.roundToInt

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.features.articles.article.ArticleViewHolderModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.ArticlesSection

class ArticlesRepository(
    private val api: ApiService,
    private val res: ContextResourcesProvider
) {

    suspend fun getLatestArticles(): List<ArticleViewHolderModel> {
        // The flag is read on every call, so both methods always use the same variant.
        return if (BuildVariants.isSweden) {
            getWellobeArticles()
        } else {
            getVektklubbArticles()
        }
    }

    suspend fun getArticlesInSection(sectionId: String?): List<ArticleViewHolderModel> {
        return if (BuildVariants.isSweden) {
            getWellobeArticles(sectionId)
        } else {
            getVektklubbArticles(sectionId)
        }
    }

    private suspend fun getWellobeArticles(sectionId: String? = null): List<ArticleViewHolderModel> {
        return api.getArticles(
            ApiService.wellobeArticlesFeedOptions(sectionId)
        ).map { model ->
            ArticleViewHolderModel(
                model,
                getWellobeImageHeight()
            )
        }
    }

    private suspend fun getVektklubbArticles(sectionId: String? = null): List<ArticleViewHolderModel> {
        return api.getArticles(
            ApiService.vektklubbArticlesFeedOptions(sectionId)
        ).map { model ->
            ArticleViewHolderModel(
                model,
                getVektklubbImageHeight()
            )
        }
    }

    private fun getWellobeImageHeight(): Int {
        val screenWidth = res.getScreenResolution().width
        val margin = res.getDimension(R.dimen.margin_large)
        // The content width is the screen width minus a large margin on each side. For example,
        // width 1080 and margin 48 give (1080 - 96) * 0.43 = 423.12, which rounds to 423.
        return ((screenWidth - margin * 2) * 0.43f).roundToInt()
    }

    private fun getVektklubbImageHeight(): Int {
        val screenWidth = res.getScreenResolution().width
        val margin = res.getDimension(R.dimen.margin_large)
        // With the same 1080 and 48, this gives 984 * 0.75 = 738, a taller image than the other
        // feed.
        return ((screenWidth - margin * 2) * (3f / 4f)).roundToInt()
    }

    suspend fun getArticlesSections(): List<ArticlesSection> {
        return api.getArticlesSections()
    }
}
