/*
 * Decodes backend JSON the way each data source does and checks the rules the data models add on
 * top. These cover which corner class a layout pattern selects, reservation types and button
 * texts, notification day sets, the next date of a shop event, near-shop summaries and filtering
 * of publisher contents. Gson with the date and layout adapters reads corners, near shops and
 * notification settings, while kotlinx Json reads reservation links and publisher contents. Shop
 * event expectations are computed from today's date, so they hold on whatever day the tests run.
 */
package jp.co.zenvera.android.bargain.data.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.data.R
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainNearShopEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.GroupedReservationLinkEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationSettingEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ProductCornerEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toGroupedReservationLink
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import jp.co.zenvera.android.bargain.data.gson.LocalDateAdapter
import jp.co.zenvera.android.bargain.data.gson.ProductCornerLayoutPatternAdapter
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductKodawariCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductThemeCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.otoku.ProductOtoku2ColCorner
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/**
 * Backend JSON decoded as the data sources decode it (Gson for corners, near shops and settings,
 * kotlinx for publisher contents) and turned into the app's data models.
 */
class DataModelRulesTest {

    // The adapters that GsonModule registers for these entities.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(ProductCornerLayoutPattern::class.java, ProductCornerLayoutPatternAdapter())
        .create()
    /**
     * ignoreUnknownKeys lets the samples carry fields the entities do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun productCorners_layoutPatternPicksTheCorner() {
        // Three corners with the layout patterns otoku_2col, theme and kodawari; all three send
        // has_truncated_products as true.
        val entities: List<ProductCornerEntity> = gson.fromJson(
            """[{"id":"c1","title":"お得","description":"d","layout_pattern":"otoku_2col","has_truncated_products":true,
                 "icon":{"url":"https://img/icon"},"products":[{"id":"p1","type":"stuff","name":"牛乳",
                 "media":{"custom":"https://img/p1"}}],"theme_media_collection":[]},
                {"id":"c2","title":"テーマ","description":"d","layout_pattern":"theme","has_truncated_products":true,
                 "products":[],"theme_media_collection":[{"url":"https://img/a"},{},{"url":"https://img/b"}]},
                {"id":"c3","title":"こだわり","description":"d","layout_pattern":"kodawari","has_truncated_products":true,
                 "products":[],"theme_media_collection":[]}]""",
            object : TypeToken<List<ProductCornerEntity>>() {}.type
        )
        // fromEntities chooses the corner class from layout_pattern and keeps the input order.
        val corners = ProductCorner.fromEntities(entities)
        assertEquals(listOf("c1", "c2", "c3"), corners.map { it.id })
        val otoku = corners[0] as ProductOtoku2ColCorner
        assertEquals("https://img/icon", otoku.iconImageUrl)
        // The 2-column otoku corner reports no truncation even though its entity says true, while
        // the kodawari corner below keeps the flag.
        assertFalse(otoku.hasTruncatedProducts)
        // A product's title holds its image URL, taken from media.custom.
        assertEquals(listOf("牛乳" to "https://img/p1"), otoku.products.map { it.name to it.title })
        val theme = corners[1] as ProductThemeCorner
        // The middle collection entry has no url and is skipped, so three entries give two URLs.
        assertEquals(listOf("https://img/a", "https://img/b"), theme.headerImageUrls)
        // headerImageUrl stays null even though collection images are present.
        assertNull(theme.headerImageUrl)
        assertTrue((corners[2] as ProductKodawariCorner).hasTruncatedProducts)
    }

    @Test
    fun reservationLinks_typeFromWireValueElseUnknown() {
        // Two groups whose reservation_type differs only in case: takeout and Takeout.
        val groups = json.decodeFromString<List<GroupedReservationLinkEntity>>(
            """[{"reservation_type":"takeout","reservation_links":[
                  {"reservation_url":"https://r/1","reservation_tel":null,"service_name":"A","service_logo":null},
                  {"reservation_url":null,"reservation_tel":"03-0000","service_name":"B","service_logo":null}]},
                {"reservation_type":"Takeout","reservation_links":[]}]"""
        ).map { it.toGroupedReservationLink() }
        assertEquals(GroupedReservationLink.Type.TAKEOUT, groups[0].type)
        // A known type selects its own button text resource.
        assertEquals(R.string.reservation_link_takeout, groups[0].type.buttonTextId)
        // Each link keeps url and tel independently, and either may be null.
        assertEquals(listOf("https://r/1" to null, null to "03-0000"), groups[0].reservationLinks.map { it.url to it.tel })
        // The match is case-sensitive; an unknown type keeps the plain "reserve" button.
        assertEquals(GroupedReservationLink.Type.UNKNOWN, groups[1].type)
        assertEquals(R.string.reservation_link_reserve, groups[1].type.buttonTextId)
    }

    @Test
    fun notificationSetting_readsTheEntityAndSumsUpDays() {
        // Builds a day-to-boolean object covering all seven weekdays, true only for the names
        // passed in.
        fun week(vararg on: String) = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
            .joinToString(",", "{", "}") { "\"$it\":${it in on}" }
        // Morning is on for Monday, evening for no day, and night for Friday and Monday; each
        // other category has a single everyday flag.
        val entity = gson.fromJson(
            """{"morning":${week("monday")},"evening":${week()},"night":${week("friday", "monday")},
                "segmented_delivery_coupon":{"everyday":true},"shop_promotion":{"everyday":false},
                "watch_list":{"everyday":true},"announcement":{"everyday":true}}""",
            NotificationSettingEntity::class.java
        )
        // Local coupon, news, information and location are not in the entity, so the caller passes
        // them in.
        val setting = NotificationSetting.fromEntity(entity, localCoupon = true, zenveraNews = false, information = true, location = false)
        // shopPromotion is false because its everyday flag is false, and localCoupon comes from
        // the argument.
        assertEquals(listOf(true, false, true, true), listOf(setting.segmentedDeliveryCoupon, setting.shopPromotion, setting.shopAnnounce, setting.localCoupon))
        // Enabled days are the union over the morning, evening and night slots: Monday, set in two
        // slots, counts once, and Friday comes from night.
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), setting.enabledDayOfWeeks())
        assertTrue(setting.isEnableAnyDairyNotification())
        // evening is false because no day is set for it.
        assertFalse(setting.evening())
        // A setting with only the segmented delivery coupon turned on is expected to report no
        // daily notification.
        assertFalse(NotificationSetting(segmentedDeliveryCoupon = true).isEnableAnyDairyNotification())
    }

    @Test
    fun shopEvent_fallsOnTheNextMatchingDay() {
        val today = LocalDate.now()
        // An endless day sequence starting today, so first finds the earliest matching day with
        // today included.
        val days = generateSequence(today) { it.plusDays(1) }
        for (value in 0..6) {
            // Values 1 to 6 are ISO Monday to Saturday through DayOfWeek.of.
            val event = ShopEvent(1, "特売日", null, ShopEvent.DateType.DAY_OF_WEEK, value)
            // 0 stands for Sunday; the event falls on today or within the coming six days.
            val expected = days.first { it.dayOfWeek == if (value == 0) DayOfWeek.SUNDAY else DayOfWeek.of(value) }
            assertEquals(expected.dayOfMonth to expected.dayOfWeek, event.dayOfMonth to event.dayOfWeek)
        }
        // A day already passed moves to next month, and the 31st skips months without one.
        for (value in listOf(1, today.dayOfMonth, 31)) {
            // Day 1, today's day of month and day 31: today's day must resolve to today, and any
            // other day to its next occurrence in the sequence.
            val event = ShopEvent(2, "", null, ShopEvent.DateType.DAY, value)
            val expected = days.first { it.dayOfMonth == value }
            assertEquals(expected.dayOfMonth to expected.dayOfWeek, event.dayOfMonth to event.dayOfWeek)
        }
        // For OTHER, the value 9 is not used as a date, and the event's day of week is expected to
        // be today's.
        assertEquals(today.dayOfWeek, ShopEvent(3, "", null, ShopEvent.DateType.OTHER, 9).dayOfWeek)
    }

    @Test
    fun nearShop_summarisesTheShopsProductsAndEvents() {
        // One near shop with three products of different types, plus counts for products, coupons,
        // leaflets and image announcements.
        val entities: List<BargainNearShopEntity> = gson.fromJson(
            """[{"shop":{"id":7,"name":"駅前店","chain_name":"A"},"distance":350,"plan":"gold",
                 "products":[{"id":"p1","type":"stuff","name":"卵"},{"id":"l1","type":"leaflet","title":"チラシ"},
                   {"id":"c1","type":"coupon","name":"10円引"}],
                 "product_total_count":12,"coupon_count":3,"leaflet_count":2,
                 "image_announcements":[{"id":1,"title":"告知","description":"","url":"https://a/1","media":{"url":"https://img/a"}}],
                 "image_announcement_count":1}]""",
            object : TypeToken<List<BargainNearShopEntity>>() {}.type
        )
        // The near shop is read through the ShopSummary interface, so the summary fields are
        // checked on that type.
        val nearShop = NearShop(entities.single())
        val summary: ShopSummary = nearShop
        assertEquals(7L, summary.shop.id)
        assertEquals(listOf("p1", "l1", "c1"), summary.products.map { it.id })
        // Product types map to the Leaflet and Coupon subclasses in list order.
        assertTrue(summary.products[1] is Leaflet && summary.products[2] is Coupon)
        assertEquals(listOf(12, 2), listOf(summary.productTotalCount, summary.leafletCount))
        assertEquals("https://img/a", summary.imageAnnouncements.single().media?.url)
        // With no shop events in the JSON the list is empty, not null.
        assertEquals(emptyList<ShopEvent>(), summary.shopEvents)
        assertEquals(listOf(350, 3), listOf(nearShop.distance, nearShop.couponCount))
    }

    @Test
    fun publisherContents_keepShopLeafletsAndAdvertiserImages() {
        // Three publishers: shop 5 with a leaflet, a tie-up leaflet and an area-targeting ad; shop
        // 6 with only such an ad; and an advertiser with one ad image.
        val entities = json.decodeFromString<List<PublisherContentsEntity>>(
            """[{"publisher":{"type":"shop","resource":{"id":5,"name":"本店"},"option":{"pr_plan_id":40,"pr_plan_type":"tieup","area_targeting":true}},
                 "contents":[
                   {"type":"leaflet","resource":{"id":"l1","type":"leaflet","title":"今週"},"option":{"area_targeting_leaflet_post_plan_id":7}},
                   {"type":"tieup_leaflet","resource":{"campaign_id":10,"slot_id":2,"media":{"url":"https://img/t","thumbnail_url":"https://img/tt"},
                     "publisher":"メーカー","publisher_logo":{},"pr_leaflet_delivery_plan_id":99}},
                   {"type":"ad_area_targeting_post_plan","resource":{"id":"x","post_plan_id":1,"images":[]}}]},
                {"publisher":{"type":"shop","resource":{"id":6,"name":"支店"},"option":{}},
                 "contents":[{"type":"ad_area_targeting_post_plan","resource":{"id":"x","post_plan_id":1,"images":[]}}]},
                {"publisher":{"type":"simple_advertiser","resource":{"id":3,"display_name":"広告主"}},
                 "contents":[{"type":"ad_area_targeting_post_plan","resource":{"id":"ad","post_plan_id":8,"images":[
                   {"id":"i1","image_id":11,"detail_image_url":"https://img/d","high_resolution_image_url":"https://img/h"}]}}]}]"""
        )
        val (shop, emptyShop, advertiser) = entities.map { PublisherContents.fromEntity(it) }
        // Under a shop, area-targeting ads are dropped; a shop left with nothing gives null.
        assertNull(emptyShop)
        val leaflet = shop!!.contents[0] as Leaflet
        // The leaflet takes prPlanId from the publisher option and its area-targeting post plan id
        // from its own content option.
        assertEquals(listOf(5L, "今週", 40L, 7L), listOf(shop.publisher.id, leaflet.title, leaflet.prPlanId, leaflet.areaTargetingLeafletPostPlanId))
        // hasPrPlan is true because the publisher option carries a pr_plan_id.
        assertTrue(leaflet.hasPrPlan)
        val tieup = shop.contents[1] as TieupLeaflet
        // The tie-up id joins shop id 5, campaign_id 10 and slot_id 2 after a tie-up prefix.
        assertEquals("tieup-leaflet_5_10_2", tieup.id)
        // An empty publisher_logo object gives an empty logo URL.
        assertEquals(listOf("https://img/t", "https://img/tt", ""), listOf(tieup.imageUrl, tieup.thumbnailImageUrl, tieup.publisherLogoImageUrl))
        assertEquals(PublisherContentPrPlanType.TIEUP, tieup.prPlanType)
        assertEquals(2, shop.contents.size)
        assertEquals(3L, advertiser!!.publisher.id)
        val image = advertiser.contents.single() as PublisherContent.AdAreaTargetingLeaflet
        // An advertiser's image keeps its image_id, the ad's post_plan_id and the high-resolution
        // URL.
        assertEquals(listOf<Any>(11L, 8L, "https://img/h"), listOf(image.imageId, image.postPlanId, image.highResolutionImageUrl))
    }
}
