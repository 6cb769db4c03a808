/*
 * Fetches one shop's event opening hours from the Backyard V1 API through the active client and
 * decodes the JSON body into a BusinessHoursEntity. A 404 becomes null instead of an error, and a
 * missing body raises UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.businesshours

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.BusinessHoursEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.json.Json
import javax.inject.Inject

class BusinessHoursApiDataSource @Inject constructor(
    private val json: Json,
    private val clientManager: BackyardClientManager
) : BusinessHoursDataSource {

    override suspend fun fetchBusinessHours(shopId: Long): BusinessHoursEntity? {
        val client = clientManager.activeClient()

        val path = V1("bargain_shops/$shopId/event_opening_hour")
        return client.get(path).use { response ->
            if (response.code == 404) return@use null

            // This call comes after the 404 check, so a missing shop returns null before it can be
            // raised as a Backyard error.
            response.throwBackyardErrorFromJson(json)

            val jsonStr = response.body?.string() ?: throw UnexpectedResponseException(response)
            json.decodeFromString(BusinessHoursEntity.serializer(), jsonStr)
        }
    }
}
