/*
 * Fetches advertisement targeting data from the backend, either for one shop identified by its id
 * or for the current user. Both methods follow the same steps: take the active client, check the
 * response for a backend error, then decode the body with the entity's serializer inside use, so
 * the response is closed. A null body raises UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.target

import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromJson
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.UserAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import kotlinx.serialization.json.Json
import javax.inject.Inject

class AdNetworkTargetingApiDataSource @Inject constructor(
        private val json: Json,
        private val clientManager: BackyardClientManager,
        private val backyardPathConverter: BackyardPathConverter
) : AdNetworkTargetingDataSource {
    override suspend fun fetchShopData(shopId: Long): ShopAdNetworkTargetingDataEntity {
        // The shop id goes straight into the versioned path, so shop 42 requests
        // bargain_shops/42/advertisement_targeting_data.
        return clientManager.activeClient().get(V1("bargain_shops/$shopId/advertisement_targeting_data")).use {
            it.throwBackyardErrorFromJson(json)
            json.decodeFromString(ShopAdNetworkTargetingDataEntity.serializer(), it.body?.string() ?: throw UnexpectedResponseException(it))
        }
    }

    override suspend fun fetchUserData(): UserAdNetworkTargetingDataEntity {
        // The user path is built by the path converter instead of being written out as a fixed
        // string.
        return clientManager.activeClient().get(backyardPathConverter.buildAdvertisementTargetingDataPath()).use {
            it.throwBackyardErrorFromJson(json)
            json.decodeFromString(UserAdNetworkTargetingDataEntity.serializer(), it.body?.string() ?: throw UnexpectedResponseException(it))
        }
    }
}
