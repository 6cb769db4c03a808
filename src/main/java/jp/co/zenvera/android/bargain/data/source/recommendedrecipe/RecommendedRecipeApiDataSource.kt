/*
 * Declares fetching recommended recipes from a remote API around a base date, in either date
 * order, limited to a requested count and shaped by image options.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedrecipe

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe

import org.threeten.bp.LocalDate

interface RecommendedRecipeApiDataSource {
  @Throws(UnexpectedResponseException::class)
  suspend fun fetch(
    baseDate: LocalDate,
    isReverseOrder: Boolean,
    requireItemNum: Int,
    imageRequestConfigs: List<ImageRequestConfig>,
  ): List<RecommendedRecipe>
}
