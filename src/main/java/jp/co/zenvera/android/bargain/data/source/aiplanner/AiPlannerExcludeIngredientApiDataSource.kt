/*
 * Calls the Backyard endpoints for ingredient tags excluded from suggestions, to list, register,
 * delete and search them. Every call goes through the currently active client and closes the
 * response with use. Each call first lets throwBackyardErrorFromJson raise on an error response.
 * The list and search calls then read the body and decode it as a JSON array of
 * IngredientTagEntity with kotlinx serialization.
 */
package jp.co.zenvera.android.bargain.data.source.aiplanner

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.IngredientTagEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * サジェスト除外食材をバックヤード API から取得する DataSource
 */
class AiPlannerExcludeIngredientApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) {
    /**
     * サジェスト除外食材をバックヤードから取得する
     */
    suspend fun fetchRegisteredExcludeIngredients(): List<IngredientTagEntity> {
        return clientManager.activeClient().get(backyardPathConverter.buildExcludeIngredientTagsPath()).use { response ->
            response.throwBackyardErrorFromJson(json)

            // A missing body is reported as an UnexpectedResponseException, so that an empty list
            // is never returned in its place.
            val body = response.body?.string()
                ?: throw UnexpectedResponseException(response)
            // If the JSON does not match the IngredientTagEntity list shape, decoding throws
            // rather than returning partial data.
            json.decodeFromString(ListSerializer(IngredientTagEntity.serializer()), body)
        }
    }

    /**
     * サジェスト除外食材を登録する
     */
    suspend fun registerExcludeIngredients(ingredientIds: LongArray) {
        // The ids are sent as one comma-joined form value, so [3, 7] becomes "3,7". An empty array
        // sends an empty string.
        val requestBody = Parameter()
            .add("ingredient_tag_ids", ingredientIds.toList().joinToString(","))
            .build()
            .toRequestBody()

        // This posts to the same path the list call reads. Only errors matter here, so the
        // response body is never read.
        clientManager.activeClient()
            .post(backyardPathConverter.buildExcludeIngredientTagsPath(), requestBody)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
            }
    }

    /**
     * 除外食材を削除する
     */
    suspend fun deleteExcludeIngredients(ingredientId: Long) {
        // The overload that takes an id builds the path for a single tag, so each call removes one
        // ingredient.
        val path = backyardPathConverter.buildExcludeIngredientTagsPath(ingredientId)

        clientManager.activeClient().delete(path)
            .use { response ->
                response.throwBackyardErrorFromJson(json)
            }
    }

    /**
     * 除外食材を検索する
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchExcludeIngredients(keyword: String): List<IngredientTagEntity> {
        // Search uses a fixed V1 path instead of the path converter, and sends the keyword as a
        // parameter of the GET request.
        return clientManager.activeClient().get(
            path = V1("bargain_ingredient_tags"),
            parameter = Parameter().add("keyword", keyword),
        ).use { response ->
            response.throwBackyardErrorFromJson(json)

            // A missing body is reported as an UnexpectedResponseException, the same as in
            // fetchRegisteredExcludeIngredients.
            val body = response.body?.string()
                ?: throw UnexpectedResponseException(response)
            json.decodeFromString(ListSerializer(IngredientTagEntity.serializer()), body)
        }
    }
}
