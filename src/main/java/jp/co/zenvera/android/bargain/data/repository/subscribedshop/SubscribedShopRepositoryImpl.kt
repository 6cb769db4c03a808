/*
 * Serves subscribed-shop data by combining a remote source, a local cache and a local order store.
 * Writes go to the remote source first and are then mirrored into the local one. The two list
 * reads share one mutex: they fetch remotely when image configs are given or the cache throws
 * CacheNotFoundException, refresh the stored order, then optionally apply it. Each successful
 * remote fetch replaces the cached list, with up to three attempts.
 */
package jp.co.zenvera.android.bargain.data.repository.subscribedshop

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toSubscribedShop
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource
import jp.co.zenvera.android.bargain.model.SubscribedShop
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import javax.inject.Inject

internal class SubscribedShopRepositoryImpl @Inject constructor(
        @Local private val local: SubscribedShopDataSource,
        @Remote private val remote: SubscribedShopDataSource,
        private val subscribedShopOrderLocalDataSource: SubscribedShopOrderLocalDataSource,
) : SubscribedShopRepository {

    /**
     * Serializes the two list reads so one caller's fetch, cache replacement and order updates are
     * not interleaved with another's.
     */
    private val mutex = Mutex()

    /**
     * Each of the two loop passes returns a non-empty result at once. An empty result waits 500 ms
     * before retrying. An UnexpectedResponseException is logged and retried without waiting. For
     * example, an empty result, then an exception, leads to a third call whose result is returned
     * even if empty. Other exception types propagate immediately.
     */
    private suspend fun getSubscribedShopsByRemote(
            imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<SubscribedShopEntity> {
        repeat(2) {
            try {
                val subscribedShops = fetchSubscribedShopAndSaveLocal(imageRequestConfigs)
                if (subscribedShops.isNotEmpty()) {
                    return subscribedShops
                }
                delay(500)
                logger.d("Subscription shops is empty, retry")
            } catch (e: UnexpectedResponseException) {
                logger.e(e, "Failed to get subscription shops")
            }
        }
        // Last attempt; errors are passed on to the caller
        return fetchSubscribedShopAndSaveLocal(imageRequestConfigs)
    }

    private suspend fun fetchSubscribedShopAndSaveLocal(
            imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<SubscribedShopEntity> {
        // The fetched list is handed to replaceSubscribedShops even when it is empty.
        val subscribedShops = remote.getSubscribedShops(imageRequestConfigs)
        local.replaceSubscribedShops(subscribedShops)
        return subscribedShops
    }

    private val logger get() = Timber.tag("SubscriptionsRepository")

    override suspend fun loadSubscribedShops() {
        local.syncSubscribedShops()
    }

    /**
     * Converts each emitted entity list into models, keeping the local source's emission timing.
     */
    override fun observeSubscribedShops() = local.observeSubscribedShops().map { subscribedShops ->
        subscribedShops.map { it.toSubscribedShop() }
    }

    override suspend fun subscribeShop(shopId: Long): SubscribedShopEntity {
        // The local save runs only if the remote call returns without throwing, so a remote
        // failure leaves the cache untouched.
        val subscribedShop = remote.registerShop(shopId)
        local.saveSubscribedShop(subscribedShop)
        return subscribedShop
    }

    override suspend fun unregisterShop(subscribedShop: SubscribedShopEntity) {
        // Remote first; if it throws, the local removal is skipped.
        remote.unregisterShop(subscribedShop)
        local.unregisterShop(subscribedShop)
    }

    override fun getSubscribedShopsLiveData() = local.getSubscribedShopsLiveData()

    override suspend fun deleteSubscribedShop(subscribedId: Int) {
        // Same remote-then-local ordering as unregisterShop, keyed by subscription id.
        remote.unregisterShopById(subscribedId)
        local.unregisterShopById(subscribedId)
    }

    override suspend fun getSubscribedShopModels(
            imageRequestConfigs: List<ImageRequestConfig>?,
            isReorder: Boolean,
    ): List<SubscribedShop> = mutex.withLock {
        // Non-empty configs force a remote fetch. Null or empty configs read the cache and fall
        // back to remote, passing those same null or empty configs, only on
        // CacheNotFoundException.
        val subscribedShops = if (imageRequestConfigs.isNullOrEmpty().not()) {
            getSubscribedShopsByRemote(imageRequestConfigs)
        } else {
            try {
                local.getSubscribedShops()
            } catch (e: CacheNotFoundException) {
                getSubscribedShopsByRemote(imageRequestConfigs)
            }
        }

        // The order store is refreshed from the fetched list before the isReorder choice, so it
        // runs in both cases.
        subscribedShopOrderLocalDataSource.replaceOrders(subscribedShops)

        val orderedShops = if (isReorder) {
            // With reordering, the list returned by saveOrders is used instead of the fetched
            // order.
            subscribedShopOrderLocalDataSource.saveOrders(subscribedShops)
        } else {
            subscribedShops
        }

        orderedShops.map {
            it.toSubscribedShop()
        }
    }

    override suspend fun getSubscribedShops(
            imageRequestConfigs: List<ImageRequestConfig>?,
            isReorder: Boolean,
    ): List<SubscribedShopEntity> = mutex.withLock {
        // Same source selection as getSubscribedShopModels, but entities are returned without
        // conversion.
        val subscribedShops = if (imageRequestConfigs.isNullOrEmpty().not()) {
            getSubscribedShopsByRemote(imageRequestConfigs)
        } else {
            try {
                local.getSubscribedShops()
            } catch (e: CacheNotFoundException) {
                getSubscribedShopsByRemote(imageRequestConfigs)
            }
        }


        subscribedShopOrderLocalDataSource.replaceOrders(subscribedShops)

        if (isReorder) {
            // Exits the withLock block early with the list from saveOrders, so the lock is still
            // released.
            return@withLock subscribedShopOrderLocalDataSource.saveOrders(subscribedShops)
        }

        subscribedShops
    }

    /**
     * Not part of the overridden interface. It follows subscribeShop's pattern: register remotely,
     * then save the returned entity locally.
     */
    suspend fun subscribeChain(chainId: Long): SubscribedShopEntity {
        val subscribedShop = remote.subscribeChain(chainId)
        local.saveSubscribedShop(subscribedShop)
        return subscribedShop
    }
}
