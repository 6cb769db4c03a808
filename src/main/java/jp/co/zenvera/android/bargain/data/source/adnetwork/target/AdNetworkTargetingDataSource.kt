/*
 * Contract for targeting sources: fetches may return null, and both save methods throw
 * UnsupportedOperationException unless overridden. A fetch-only source therefore needs to
 * implement just the two fetches.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.target

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.UserAdNetworkTargetingDataEntity

interface AdNetworkTargetingDataSource {
    /**
     * A later fetchShopData call must pass this same shopId to read the entity back.
     */
    suspend fun saveShopData(entity: ShopAdNetworkTargetingDataEntity, shopId: Long) {
        throw UnsupportedOperationException()
    }

    suspend fun fetchShopData(shopId: Long): ShopAdNetworkTargetingDataEntity?

    suspend fun saveUserData(entity: UserAdNetworkTargetingDataEntity) {
        throw UnsupportedOperationException()
    }

    suspend fun fetchUserData(): UserAdNetworkTargetingDataEntity?
}
