package jp.co.zenvera.android.bargain

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's data sources, joined as its modules join them, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class StandInServerJobsTest {

    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun guestIsMadeThenFindsShopsAroundAPositionAndFollowsOne() = runBlocking {
        backend.makeGuest()
        assertTrue(backend.deviceGuest.token.isNotEmpty())

        // Near Shibuya station: the Shibuya shops come first and Yokohama is out of reach.
        val around = SurroundShopsApiDataSource(backend.json, backend.manager)
            .getSurroundShops(35.658, 139.7016, 1, 3, false, true, null, null, emptyList())
        assertEquals(3, around.size)
        assertEquals(around.sortedBy { it.distance }, around)
        assertTrue(around.none { "横浜" in it.shop.name })

        val follows = SubscribedShopApiDataSource(
            GsonModule.provideGson(), backend.json, backend.manager, BackyardPathConverter(backend.deviceGuest, backend.user), backend.deviceGuest,
        )
        val shopId = around.first().shop.id
        follows.registerShop(shopId)
        assertEquals(listOf(shopId), follows.getSubscribedShops(null).map { it.shopEntity.id })
    }
}
