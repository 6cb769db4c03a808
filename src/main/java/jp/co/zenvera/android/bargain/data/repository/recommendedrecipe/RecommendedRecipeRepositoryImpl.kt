package jp.co.zenvera.android.bargain.data.repository.recommendedrecipe

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.recommendedrecipe.RecommendedRecipeApiDataSource
import jp.co.zenvera.android.bargain.model.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import org.threeten.bp.LocalDate

/**
 * Pure pass-through with no caching or paging, so requireItemNum and isReverseOrder are
 * interpreted by the API data source.
 */
class RecommendedRecipeRepositoryImpl(
    private val recommendedRecipeApiDataSource: RecommendedRecipeApiDataSource
) : RecommendedRecipeRepository {

    @Throws(UnexpectedResponseException::class)
    override suspend fun fetchRecommendedRecipes(
        baseDate: LocalDate,
        isReverseOrder: Boolean,
        requireItemNum: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<Recipe> = recommendedRecipeApiDataSource.fetchRecipes(
        baseDate,
        isReverseOrder,
        requireItemNum,
        imageRequestConfigs
    )
}
