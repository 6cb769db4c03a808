/*
 * Declares fetching recommended recipes around a base date, in forward or reverse order, with a
 * required item count and image request configs. Failures may come out as
 * UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedrecipe

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import org.threeten.bp.LocalDate

interface RecommendedRecipeRepository {
    @Throws(UnexpectedResponseException::class)
    suspend fun fetchRecommendedRecipes(
        baseDate: LocalDate,
        isReverseOrder: Boolean,
        requireItemNum: Int,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<RecommendedRecipe>
}
