/*
 * Contract for loading recommended recipes either looking back or looking ahead. It passes image
 * request settings along and returns the list wrapped as a success or a failure.
 */
package jp.co.zenvera.android.bargain.usecase.recommendedrecipe

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface GetRecommendedRecipeUseCase {

    suspend fun getRecommendedRecipes(
        isPast: Boolean,
        imageRequestConfigs: List<ImageRequestConfig>
    ): UseCaseResult<List<RecommendedRecipe>>
}
