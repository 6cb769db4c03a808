/*
 * Robolectric tests of small model rules, each independent of the others. They cover how version
 * codes split and order, which update notices apply since a given version, what a product memo
 * copies and when it ends, and removing coupons from the top section. The last test covers
 * notification channel names and ids and the update artwork resources. Only that test touches a
 * system service, registering every channel with NotificationManager before reading them back.
 */
package jp.co.zenvera.android.bargain.model

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

@RunWith(AndroidJUnit4::class)
class ModelRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun versionCodesParseCompareAndPickUpdates() {
        // The assertion shows 1234567 splitting into two-digit major, minor and build parts and a
        // one-digit revision: 12, 34, 56, 7.
        val v = ZenveraVersionCode.fromVersionCode(1234567)
        assertEquals(listOf(12, 34, 56, 7), listOf(v.major, v.minor, v.build, v.revision))
        // Versions compare as values, so 606001 orders below 670001.
        assertTrue(ZenveraVersionCode.fromVersionCode(606001) < ZenveraVersionCode.fromVersionCode(670001))
        // A code of only five digits is rejected: fromVersionCode throws, and runCatching turns
        // that into a failure result instead of failing the test.
        assertTrue(runCatching { ZenveraVersionCode.fromVersionCode(99999) }.isFailure)

        val current = ZenveraVersionCode.fromVersionCode(670001)
        // No entry is newer than 670001, so nothing is listed when upgrading from that version.
        assertTrue(UpdateInformation.fromPreviousVersion(current).isEmpty())
        val since = UpdateInformation.fromPreviousVersion(ZenveraVersionCode.fromVersionCode(625000))
        // Every entry returned is strictly newer than the version passed in.
        assertTrue(since.isNotEmpty() && since.all { it.versionCode > ZenveraVersionCode.fromVersionCode(625000) })
        // Version codes are unique across entries: the set size equals the entry count.
        assertEquals(UpdateInformation.entries.size, UpdateInformation.allVersionCodes().toSet().size)
        // the handler shows the newest entry that leads somewhere
        val shown = since.sortedByDescending { it.sortKey() }.first { it.isDisplayTarget() }
        // For an upgrade from 625000, the newest entry that is a display target is
        // SHOPPING_MEMO_RENEWAL.
        assertEquals(UpdateInformation.SHOPPING_MEMO_RENEWAL, shown)
    }

    @Test
    fun productMemoCopiesTheProductAndEndsAfterItsEndDate() {
        // The dummy shop is given id 7. The memo takes its shop id and name from the shop, and its
        // price and tax flag from the dummy product.
        val memo = ProductMemo.create(Product.createDummy(), ShopModel.createDummy(id = 7))
        assertEquals(7L, memo.shopId)
        assertEquals("テスト店舗", memo.shopName)
        assertEquals(217, memo.price)
        assertEquals(true, memo.includeTax)
        assertFalse(memo.isEnded)
        // isEnded becomes true only once the end date is before today: yesterday counts as ended,
        // today does not.
        assertTrue(memo.copy(endsDate = LocalDate.now().minusDays(1)).isEnded)
        assertFalse(memo.copy(endsDate = LocalDate.now()).isEnded)
    }

    @Test
    fun usedCouponsAreRemovedFromTheTopSection() {
        // A single dummy coupon that expired yesterday. The removals below show that its id is
        // "123".
        val coupons = TopSectionContent.Coupons(
            listOf(TopSectionContent.TopCoupon(Coupon.createDummy(), LocalDate.now().minusDays(1)))
        )
        // removeCouponsByIds changes the list in place. An id that is not present leaves it
        // unchanged.
        coupons.removeCouponsByIds(listOf("999"))
        assertEquals(1, coupons.coupons.size)
        coupons.removeCouponsByIds(listOf("123"))
        assertTrue(coupons.coupons.isEmpty())
    }

    @Test
    fun notificationChannelsAndUpdateArtResolve() {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Every channel from buildAllChannels is registered with the manager before any name or id
        // is read.
        ZenveraNotificationChannel.buildAllChannels(context).forEach { manager.createNotificationChannel(it) }
        assertEquals("bargainTitleStringId", ZenveraNotificationChannel.COUPON.getChannelName(context))
        assertEquals(
            "channel_100_subscribed_shop,channel_500_coupon,channel_600_beacon,channel_900_others",
            ZenveraNotificationChannel.joinChannelIds(context)
        )
        // Each update entry's icon and image resource ids must resolve to a drawable.
        UpdateInformation.entries.forEach {
            assertNotNull(ContextCompat.getDrawable(context, it.iconResId))
            assertNotNull(ContextCompat.getDrawable(context, it.imageRes))
        }
    }
}
