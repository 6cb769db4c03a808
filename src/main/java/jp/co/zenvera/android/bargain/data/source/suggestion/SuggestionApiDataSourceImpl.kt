/*
 * Sends a user suggestion to the backend. It builds a JSON body and posts it to the V1 suggestions
 * path through the active client. It then hands the response to throwBackyardErrorFromGson and
 * returns nothing.
 */
package jp.co.zenvera.android.bargain.data.source.suggestion

import com.google.gson.Gson

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory
import jp.co.zenvera.android.garage.GarageClient

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class SuggestionApiDataSourceImpl @Inject constructor(
    private val clientManager: BackyardClientManager,
    private val gson: Gson,
) : SuggestionApiDataSource {

    @Throws(JSONException::class)
    override suspend fun postSuggestion(
        category: SuggestionCategory,
        message: String,
        shopName: String?,
        shopId: Long?,
    ) {
        val json: String = JSONObject().apply {
            put("category", category.rawValue)
            put("message", message)
            // Null shop fields are left out of the JSON, not sent as null. With shopName null and
            // shopId 12, the body holds only category, message and shop_id.
            if (shopName != null) put("shop_name", shopName)
            if (shopId != null) put("shop_id", shopId)
        }.toString()
        val payload: RequestBody = json.toRequestBody(GarageClient.jsonMediaType)
        // use closes the response once the error check finishes, even when the check throws.
        clientManager.activeClient()
            .post(V1("suggestions"), payload).use { response ->
                response.throwBackyardErrorFromGson(gson)
            }
    }
}
