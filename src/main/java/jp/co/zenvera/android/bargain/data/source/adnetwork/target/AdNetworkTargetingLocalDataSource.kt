/*
 * Keeps targeting data in memory for the life of the singleton. Shop entries go in a size-bounded
 * cache keyed by shop id, and a single user entry is replaced on each save. Each fetch returns
 * null until the matching save has happened.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.target

import androidx.collection.LruCache
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.UserAdNetworkTargetingDataEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdNetworkTargetingLocalDataSource @Inject constructor() : AdNetworkTargetingDataSource {
    /**
     * Holds at most 100 shops. Saving a 101st evicts the least recently used entry, after which
     * fetching that shop returns null again.
     */
    private val cache = LruCache<Long, ShopAdNetworkTargetingDataEntity>(100)
    private var userData: UserAdNetworkTargetingDataEntity? = null

    override suspend fun saveShopData(entity: ShopAdNetworkTargetingDataEntity, shopId: Long) {
        cache.put(shopId, entity)
    }

    override suspend fun fetchShopData(shopId: Long): ShopAdNetworkTargetingDataEntity? {
        return cache[shopId]
    }

    override suspend fun saveUserData(entity: UserAdNetworkTargetingDataEntity) {
        this.userData = entity
    }

    override suspend fun fetchUserData(): UserAdNetworkTargetingDataEntity? {
        return userData
    }

    companion object {
    }
}
