/*
 * Fetches recommended recipes from the V1 backyard endpoint through the currently active client.
 * fetch builds query parameters from its arguments and image configs, then sends a GET and checks
 * the response for an error payload. Next it decodes the body as a JSON list of
 * RecommendedRecipeEntity and converts that list to RecommendedRecipe models. use closes the
 * response once decoding finishes.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedrecipe

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendedRecipeEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toRecommendedRecipes
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.garage.Parameter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import kotlin.io.use

import org.threeten.bp.LocalDate
import javax.inject.Inject

class RecommendedRecipeApiDataSourceImpl @Inject constructor(
  private val json: Json,
  private val clientManager: BackyardClientManager,
) : RecommendedRecipeApiDataSource {
  companion object {
    /**
     * Sent unchanged as the fields parameter on every request.
     */
    private const val FIELDS =
        "__default__,recipe[__default__,media[__default__,custom],price_serving_for,per_price]"
  }

  @Throws(UnexpectedResponseException::class)
  override suspend fun fetch(
    baseDate: LocalDate,
    isReverseOrder: Boolean,
    requireItemNum: Int,
    imageRequestConfigs: List<ImageRequestConfig>,
  ): List<RecommendedRecipe> {
    val client = clientManager.activeClient()
    val path = V1("bargain_recommended_calendar_recipe_recommendations")

    val params =
        Parameter().apply {
          put("fields", FIELDS)
          put("base_date", baseDate.toString())
          put("count", requireItemNum)
          // A true isReverseOrder sends orders=-date, and false sends orders=date.
          put("orders", if (isReverseOrder) "-date" else "date")

          // Each config is applied in list order to the same Parameter; an empty list adds
          // nothing.
          imageRequestConfigs.forEach { applyImageRequestConfig(it) }
        }

    return client.get(path, params).use { resp ->
      resp.throwBackyardErrorFromJson(json)
      // A null body raises UnexpectedResponseException after throwBackyardErrorFromJson has
      // already checked the response.
      resp.body?.string()?.let {
        json.decodeFromString(
            ListSerializer(RecommendedRecipeEntity.serializer()),
            it,
        )
      } ?: throw UnexpectedResponseException(resp)
    }.toRecommendedRecipes()
  }
}
