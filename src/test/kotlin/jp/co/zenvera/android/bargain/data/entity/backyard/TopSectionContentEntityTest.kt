/*
 * Builds top-page section payloads from small JSON helpers, decodes them as the section entity
 * hierarchy selected by section_type, and checks which TopSectionContent variant each maps to or
 * whether it is dropped. The string helpers shop, media, leaflet and pickUp compose the nested
 * JSON, so each test changes only the field under test. Start dates are derived from the shared
 * yesterday value because on-sale state depends on the current date. A null from section means the
 * mapper hid the section, while some malformed content throws instead.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

/**
 * Top sections as the section endpoint sends them: decoded by their section_type into the merged
 * TopSectionContentEntity hierarchy and mapped to TopSectionContent.
 */
@RunWith(AndroidJUnit4::class)
class TopSectionContentEntityTest {

    /**
     * section_type as classDiscriminator makes kotlinx pick the entity subclass from that field;
     * encodeDefaults affects only encoding, and these tests only decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        classDiscriminator = "section_type"
    }
    /**
     * Computed once per test instance from the device clock, so a leaflet starting yesterday is
     * already running whenever the tests run.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /**
     * Wraps the content in the envelope every section shares and returns the mapped model, or null
     * when the mapper drops the section.
     */
    private fun section(type: String, content: String): TopSectionContent? =
        json.decodeFromString(
            TopSectionContentEntity.serializer(),
            """{"section_type":"$type","name":"n","version":"v1","content":$content}"""
        ).toTopSectionContent()

    private fun shop(id: Long) = """{"id":$id,"name":"店$id","chain_name":"チェーン"}"""

    /**
     * A null image gives an empty media object, which the mappers treat as having no image.
     */
    private fun media(image: String?) = if (image == null) "{}" else """{"custom":"$image"}"""

    /**
     * ended_on is always sent as an empty string, and the shop key is left out entirely when shop
     * is null, so callers can test a missing image and a missing shop separately.
     */
    private fun leaflet(id: String, image: String?, shop: String?, startedOn: String = "$yesterday") =
        """{"leaflet_id":"$id","media":${media(image)},"started_on":"$startedOn","ended_on":""""" +
            (if (shop == null) "}" else ""","shop":$shop}""")

    @Test
    fun leafletSections_keepOnlyLeafletsWithImageAndShop() {
        // Four leaflets: a is complete, b has no image, c has no shop, and d started the day
        // before yesterday.
        val leaflets = """{"leaflets":[${leaflet("a", "https://img/a", shop(1))},""" +
            """${leaflet("b", null, shop(2))},${leaflet("c", "https://img/c", null)},""" +
            """${leaflet("d", "https://img/d", shop(4), startedOn = "${yesterday.minusDays(1)}")}]}"""

        val result = section("leaflets_v1", leaflets) as TopSectionContent.Leaflets
        // Only a and d remain, so b (no image) and c (no shop) are filtered out one by one rather
        // than failing the section.
        assertEquals(listOf(1L, 4L), result.contents.map { it.shop.id })
        assertEquals("https://img/a", result.contents[0].leaflet.imageUrl)
        // a and d differ only in their start date, and the expected onSale values differ with it.
        assertEquals(listOf(true, false), result.contents.map { it.leaflet.onSale })

        // The same content decodes into a different variant depending only on section_type.
        assertTrue(section("tomorrow_leaflets_v1", leaflets) is TopSectionContent.TomorrowLeaflets)
        assertTrue(section("recommend_leaflets_v1", leaflets) is TopSectionContent.RecommendLeaflets)
        // Nothing usable left: the section is dropped.
        assertNull(section("leaflets_v1", """{"leaflets":[${leaflet("b", null, shop(2))}]}"""))
    }

    @Test
    fun areaPickupLeaflets_nullTypeDropsSection_missingImageFails() {
        // type shop_boost maps to the ShopBoost content type, and the shop is read from inside the
        // leaflet object.
        val ok = section(
            "area_pickup_leaflets_v1",
            """{"type":"shop_boost","leaflet":${leaflet("a", "https://img/a", shop(7))}}"""
        ) as TopSectionContent.AreaPickupLeaflets
        assertEquals(TopSectionContent.AreaPickupLeaflets.Content.Type.ShopBoost, ok.content.type)
        assertEquals(7L, ok.content.shop.id)
        assertEquals("a", ok.content.leaflet.id)

        // The literal string null as type, together with a null leaflet, drops the section.
        assertNull(section("area_pickup_leaflets_v1", """{"type":"null","leaflet":null}"""))
        // A leaflet that is present but has no image is an error here, not a filtered entry: the
        // mapper throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            section("area_pickup_leaflets_v1", """{"type":"new_publish","leaflet":${leaflet("a", null, shop(7))}}""")
        }
    }

    /**
     * resource defaults to the JSON literal null; callers pass a nested object to give the
     * destination a resource.
     */
    private fun pickUp(id: String, image: String?, category: String, resource: String = "null") =
        """{"id":"$id","label":"L$id","media":${media(image)},""" +
            """"destination":{"category":"$category","url":"https://dest/$id","resource":$resource}}"""

    @Test
    fun todayPickUps_needTwoCompleteItemsAndKnownDestinations() {
        val first = pickUp("1", "https://img/1", "web")
        // The second item carries a shop resource, so the mapper must build a ShopResource for it.
        val second = pickUp("2", "https://img/2", "coupon_tab", resource = """{"shop":${shop(5)}}""")

        val result = section("today_pickups_v2", """{"today_pickups":[$first,$second]}""") as TopSectionContent.TodayPickUps
        assertEquals(listOf("1", "2"), result.contents.map { it.id })
        // The category string web maps to TopSectionDestinationType.WEB.
        assertEquals(TopSectionDestinationType.WEB, result.contents[0].destinationType)
        assertEquals("https://dest/1", result.contents[0].destinationUrl)
        assertNull(result.contents[0].resource)
        val resource = result.contents[1].resource as TopSectionContent.HasDynamicDestination.ShopResource
        assertEquals(5L, resource.shop.id)

        // A category this app version does not know, anywhere in the list, hides the section.
        val unknown = pickUp("3", "https://img/3", "something_new")
        assertNull(section("today_pickups_v2", """{"today_pickups":[$first,$second,$unknown]}"""))
        // Only the first two count: one without an image drops the section.
        val noImage = pickUp("0", null, "web")
        assertNull(section("today_pickups_v2", """{"today_pickups":[$noImage,$first,$second]}"""))
    }

    /**
     * A watch item whose media has both url and thumbnail_url, with watch category id 9.
     */
    private val watchItem = """{"id":3,"name":"牛乳","name_reading":"ぎゅうにゅう","order":1,""" +
        """"media":{"url":"https://img/w","thumbnail_url":"https://img/w-thumb"},""" +
        """"watch_category":{"id":9,"name":"乳製品","order":1},"regular_product_flag":true}"""

    @Test
    fun watchItemSections_pairWatchItemsWithCountsAndSampleProducts() {
        // rect [10,20,50,80] is scaled by analysis_image_size [100,200]: left is 10/100 = 0.1 and
        // bottom is 80/200 = 0.4, as asserted below.
        val product = """{"id":"p","product_name":"牛乳 1L","rect":[10,20,50,80],""" +
            """"media":{"medium":"https://img/p-m","small":"https://img/p-s"},"shop":${shop(2)},""" +
            """"leaflet_id":"l","leaflet_started_on":"$yesterday","leaflet_ended_on":"${yesterday.plusDays(3)}",""" +
            """"analysis_image_size":[100,200],"including_tax_price":215.0}"""
        val compare = section(
            "watch_item_leaflet_products_v1",
            """{"aggregation_with_leaflet_products":[{"leaflet_products_count":4,"watch_item":$watchItem,""" +
                """"sample_leaflet_product":$product}]}"""
        ) as TopSectionContent.LeafletCompare
        // registered_watch_item_count is absent, so it counts as one registered item.
        assertEquals(1, compare.registeredWatchItemCount)
        val (item, sample) = compare.content.single()
        assertEquals(4, item.count)
        // The watch item's image is its thumbnail, not media.url.
        assertEquals("https://img/w-thumb", item.watchItem.imageUrl)
        assertEquals(9, item.watchItem.watchCategoryId)
        // The sample product's image is the medium size, not the small one.
        assertEquals("https://img/p-m", sample.imageUrl)
        assertEquals(0.1f, sample.normalizedRect.left, 1e-6f)
        assertEquals(0.4f, sample.normalizedRect.bottom, 1e-6f)
        assertEquals(2L, sample.shop.id)

        val browse = section(
            "watch_item_seasonal_leaflet_product_counts_v1",
            """{"watch_item_with_leaflet_product_counts":[{"watch_item":$watchItem,"leaflet_product_counts":6}]}"""
        ) as TopSectionContent.BrowseProducts
        // Each entry pairs the watch item id with its leaflet_product_counts value.
        assertEquals(listOf(3 to 6), browse.content.map { it.watchItem.id to it.count })
    }

    @Test
    fun newPublishShopsAndCommercialVideos_fillMissingMediaPlainly() {
        // One shop has an icon and the other has none.
        val banners = section(
            "new_publish_shops_v1",
            """{"shops":[{"id":11,"name":"駅前店","chain_name":"チェーン","icon":{"url":"https://img/i"}},""" +
                """{"id":12,"name":"北店","chain_name":"チェーン"}]}"""
        ) as TopSectionContent.NewPublishShopNotifyBanner
        assertEquals(listOf("チェーン 駅前店", "チェーン 北店"), banners.bannerInfoList.map { it.displayName })
        // A missing icon gives null, and the display name still joins the chain name and the shop
        // name.
        assertEquals(listOf("https://img/i", null), banners.bannerInfoList.map { it.iconUrl })

        // video_thumbnail is an empty object, to exercise the missing-thumbnail case.
        val videos = section(
            "commercial_videos_v2",
            """{"commercial_videos":[{"commercial_video":{"commercial_video_id":5,"title":"t",""" +
                """"starts_on":"2024-01-01","ends_on":"2024-01-31","video_url":"https://v/5","video_thumbnail":{}},""" +
                """"shop":${shop(3)}}]}"""
        ) as TopSectionContent.CommercialVideos
        val video = videos.commercialVideos.single() as jp.co.zenvera.android.bargain.model.commercialvideo.FeedCommercialVideo
        // The absent thumbnail URL becomes an empty string rather than null.
        assertEquals("", video.commercialVideo.thumbnailUrl)
        assertEquals(3L, video.shop.id)
    }
}
