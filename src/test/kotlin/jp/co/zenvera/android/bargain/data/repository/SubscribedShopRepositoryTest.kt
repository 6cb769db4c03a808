/*
 * Drives SubscribedShopRepositoryImpl with ServerShops as the remote follow list, a
 * SubscribedShopLocalDataSource as its cache and an order source over the database's
 * subscribed-shop order DAO, the same source the order repository uses. ServerShops counts its
 * calls, and the tests use that count to tell a fetch from a read of the cached list. Because both
 * repositories share one order source, an order written through one is what the other reads.
 */
package jp.co.zenvera.android.bargain.data.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.preferences.SubscriptionShopEditState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The followed-shop list: the server list, the in-memory cache and the user's saved order. */
@RunWith(AndroidJUnit4::class)
class SubscribedShopRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = openZenveraDatabase(app)
    /**
     * Its shopIds and call count are changed and read by the tests between repository calls.
     */
    private val server = ServerShops()
    private val orderSource = SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao)
    private val repository = SubscribedShopRepositoryImpl(SubscribedShopLocalDataSource(), server, orderSource)
    private val orderRepository = SubscribedShopOrderRepositoryImpl(orderSource)

    @After
    fun close() = db.close()

    @Test
    fun serverListIsCachedAndMergedIntoTheUsersOrder() = runBlocking {
        // Kotpref must be initialised with a context before a preference object such as
        // SubscriptionShopEditState is written.
        Kotpref.init(app)
        SubscriptionShopEditState.isAutoShopSort = false
        // The user's saved order: 3, then 1, then 2.
        orderRepository.updateSubscribedShopOrder(listOf(3, 1, 2))

        server.shopIds = listOf(1, 2, 3, 5)
        // A newly followed shop goes first, then the saved order.
        assertEquals(listOf(5L, 3L, 1L, 2L), repository.getSubscribedShops(isReorder = true).ids())
        // The server list changes, yet the same order comes back and ServerShops was called once,
        // so the second read came from the cache and still holds shop 2.
        server.shopIds = listOf(1, 3, 5)
        assertEquals(listOf(5L, 3L, 1L, 2L), repository.getSubscribedShops(isReorder = true).ids())
        assertEquals(1, server.calls)

        // After a reload the unfollowed shop leaves both the list and the saved order.
        repository.loadSubscribedShops()
        // loadSubscribedShops fetches again, and the order read back from storage afterwards
        // equals the merged list, so the reload also rewrote the saved order.
        assertEquals(listOf(5L, 3L, 1L), repository.getSubscribedShops(isReorder = true).ids())
        assertEquals(listOf(5L, 3L, 1L), orderRepository.loadSubscribedShopOrder())
    }

    @Test
    fun anEmptyServerListIsFetchedThreeTimesBeforeItIsKept() = runBlocking {
        // An empty answer is asked for three times within one getSubscribedShops call before the
        // empty list is returned.
        server.shopIds = emptyList()
        assertEquals(emptyList<Long>(), repository.getSubscribedShops().ids())
        assertEquals(3, server.calls)
        // getSubscribedShopModels reuses the kept empty list: the call count stays at 3.
        assertEquals(emptyList<Long>(), repository.getSubscribedShopModels().map { it.shop.id })
        assertEquals(3, server.calls)
    }

    /**
     * Shop ids in list order, the form every assertion compares.
     */
    private fun List<SubscribedShopEntity>.ids() = map { it.shopEntity.id }

    /** Stands in for the backyard API: only the follow list is read in these tests. */
    private class ServerShops : SubscribedShopDataSource {
        var shopIds: List<Long> = emptyList()
        /**
         * Counts getSubscribedShops calls only.
         */
        var calls = 0

        /**
         * Each call builds new entities holding only a shop id, in the order of shopIds.
         */
        override suspend fun getSubscribedShops(imageRequestConfigs: List<ImageRequestConfig>?): List<SubscribedShopEntity> {
            calls++
            return shopIds.map { id -> SubscribedShopEntity().apply { shopEntity = ShopEntity(id = id) } }
        }

        /**
         * These use Kotlin's error, which throws IllegalStateException, so a test fails if the
         * repository reaches any member other than getSubscribedShops.
         */
        override fun replaceSubscribedShops(newList: List<SubscribedShopEntity>) = error("local only")
        override fun saveSubscribedShop(subscribedShop: SubscribedShopEntity) = error("local only")
        override suspend fun unregisterShopById(subscribedId: Int) = error("unused")
        override suspend fun unregisterShop(subscribedShop: SubscribedShopEntity) = error("unused")
        override fun getSubscribedShopsLiveData(): LiveData<List<SubscribedShopEntity>?> = error("local only")
        override fun observeSubscribedShops(): Flow<List<SubscribedShopEntity>> = error("local only")
        override suspend fun syncSubscribedShops() = error("local only")
        override suspend fun subscribeChain(chainId: Long): SubscribedShopEntity = error("unused")
        override suspend fun registerShop(shopId: Long): SubscribedShopEntity = error("unused")
    }
}
