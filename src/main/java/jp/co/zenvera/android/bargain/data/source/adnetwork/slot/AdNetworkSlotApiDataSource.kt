/*
 * Fetches advertisement slot definitions from the versioned advertisement_slots endpoint and
 * decodes the JSON body into a slots entity. The response sits inside use, so it is closed whether
 * decoding succeeds or throws.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.slot

import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.AdNetworkSlotsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.json.Json
import javax.inject.Inject

class AdNetworkSlotApiDataSource @Inject constructor(
        private val json: Json,
        private val clientManager: BackyardClientManager
) : AdNetworkSlotDataSource {
    override suspend fun fetchSlots(): AdNetworkSlotsEntity {
        return clientManager.activeClient().get(V1("advertisement_slots")).use {
            // The backend error check runs first, so the body is decoded only after this call
            // returns; a null body raises UnexpectedResponseException instead.
            it.throwBackyardErrorFromJson(json)
            json.decodeFromString(AdNetworkSlotsEntity.serializer(), it.body?.string() ?: throw UnexpectedResponseException(it))
        }
    }
}
