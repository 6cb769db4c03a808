/*
 * Fetches recommended recipes by handing every argument, unchanged and in the same order, to the
 * API data source. The repository adds no caching, filtering or reordering, so the returned list
 * and any thrown exception come straight from that source.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedrecipe

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.recommendedrecipe.RecommendedRecipeApiDataSource
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import org.threeten.bp.LocalDate
import javax.inject.Inject

class RecommendedRecipeRepositoryImpl @Inject constructor(
    private val recommendedRecipeApiDataSource: RecommendedRecipeApiDataSource
) : RecommendedRecipeRepository {

    /**
     * The annotation only adds the exception to the signature Java callers see; Kotlin does not
     * enforce it, and the exception itself comes from the data source call.
     */
    @Throws(UnexpectedResponseException::class)
    override suspend fun fetchRecommendedRecipes(
        baseDate: LocalDate,
        isReverseOrder: Boolean,
        requireItemNum: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<RecommendedRecipe> = recommendedRecipeApiDataSource.fetch(
        baseDate,
        isReverseOrder,
        requireItemNum,
        imageRequestConfigs
    )
}
