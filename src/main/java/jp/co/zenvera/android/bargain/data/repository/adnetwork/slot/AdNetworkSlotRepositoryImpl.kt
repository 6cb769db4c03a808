/*
 * Builds ad slot settings and targeting data for the shop page, the top page and the leaflet
 * viewer. Each lookup reads the local data source first. On a miss it falls back to the remote
 * source and saves a non-null result locally. If both sources return null, it throws
 * IllegalStateException. getTopSlots runs its two lookups concurrently on the IO dispatcher, while
 * getShopPageSlots runs its lookups one after another.
 */
package jp.co.zenvera.android.bargain.data.repository.adnetwork.slot

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.AdNetworkSlotsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.UserAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import jp.co.zenvera.android.bargain.data.model.adnetwork.ShopPageAdNetworkSlots
import jp.co.zenvera.android.bargain.data.model.adnetwork.TopAdNetworkSlots
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AdNetworkSlotRepositoryImpl @Inject constructor(
    @Local private val localDataSource: AdNetworkSlotDataSource,
    @Remote private val apiDataSource: AdNetworkSlotDataSource,
    @Local private val localTargetingDataSource: AdNetworkTargetingDataSource,
    @Remote private val apiTargetingDataSource: AdNetworkTargetingDataSource,
) : AdNetworkSlotRepository {

    /**
     * Each helper is called twice here, so there are four sequential cache-first lookups, and any
     * one of them can throw. Both shop calls use the same shopId, so the second call checks the
     * same cache entry the first may have filled.
     */
    override suspend fun getShopPageSlots(shopId: Long): ShopPageAdNetworkSlots {
        return ShopPageAdNetworkSlots(
            getSlotsEntity().zenveraAndroid?.shopPage,
            getShopTargetingDataEntity(shopId).shopPage,
            getSlotsEntity().lam?.shopPageEntity,
            getShopTargetingDataEntity(shopId).lam?.shop,
        )
    }

    override suspend fun getTopSlots(): TopAdNetworkSlots {
        return withContext(Dispatchers.IO) {
            // Both coroutines start before either is awaited, so the slot and user-targeting
            // lookups overlap. If either one throws, the exception surfaces from withContext and
            // no TopAdNetworkSlots is built.
            val slotsEntityDeferred = async { getSlotsEntity() }
            val targetingDataEntityDeferred = async { getUserTargetingDataEntity() }

            val slotsUserData = slotsEntityDeferred.await()
            val targetingUserData = targetingDataEntityDeferred.await()

            TopAdNetworkSlots(
                slotsUserData.zenveraAndroid?.top,
                targetingUserData.top,
                slotsUserData.lam?.topPageEntity,
                targetingUserData.lam?.top,
            )
        }
    }

    /**
     * Returns null when zenveraAndroid, leafletViewer or overlay is null. Only a present overlay
     * becomes a slot.
     */
    override suspend fun getLeafletViewerSlot(): AdNetworkSlot? {
        return getSlotsEntity().zenveraAndroid?.leafletViewer?.overlay?.let {
            AdNetworkSlot(it, null)
        }
    }

    // Cached data first; otherwise fetched from the API and cached.
    suspend fun getUserTargetingDataEntity(): UserAdNetworkTargetingDataEntity {
        // A local hit returns without touching the API. The API result is saved only when it is
        // non-null, and a null from both sources throws.
        return localTargetingDataSource.fetchUserData() ?: apiTargetingDataSource.fetchUserData()?.also {
            localTargetingDataSource.saveUserData(it)
        } ?: throw IllegalStateException()
    }

    // Cached data first; otherwise fetched from the API and cached per shop.
    suspend fun getShopTargetingDataEntity(shopId: Long): ShopAdNetworkTargetingDataEntity {
        // The cache is keyed by shopId, so data saved for one shop is never returned for another.
        return localTargetingDataSource.fetchShopData(shopId)
            ?: apiTargetingDataSource.fetchShopData(shopId)?.also {
                localTargetingDataSource.saveShopData(it, shopId)
            } ?: throw IllegalStateException()
    }

    // Cached slots first; otherwise fetched from the API and cached.
    suspend fun getSlotsEntity(): AdNetworkSlotsEntity {
        // When called from getTopSlots this is already on IO, so the switch changes nothing there.
        // It matters for the other callers.
        return withContext(Dispatchers.IO) {
            localDataSource.fetchSlots() ?: apiDataSource.fetchSlots()?.also {
                localDataSource.saveSlots(it)
            } ?: throw IllegalStateException()
        }
    }
}
