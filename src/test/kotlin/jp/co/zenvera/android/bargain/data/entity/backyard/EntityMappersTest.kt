/*
 * Decodes small backend JSON samples into entity classes and checks the mappers that turn them
 * into app models. The samples cover image-URL fallbacks, blank and null texts turned into empty
 * strings or nulls, and entries the app cannot show being dropped. Each test decodes its entities
 * the way its data source does: the shared lenient kotlinx Json for shops, bargain products,
 * recipes and notifications, and a default Gson for recruitment. Apart from that Json
 * configuration the tests share no state, so they can run in any order.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.Gson
import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.InformationNotificationsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.toInformationNotifications
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.information.InformationDestination
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Backend JSON parsed into entities (kotlinx or Gson, as their data sources do) and mapped to the
 * app's models.
 */
class EntityMappersTest {

    /**
     * ignoreUnknownKeys lets the samples carry fields the entities do not declare; without it
     * kotlinx would reject such a field instead of skipping it, and isLenient accepts loosely
     * quoted values.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Test
    fun shop_logoAndOpeningHoursFallBack() {
        // Three shops cover the logo rules: shop 1 has only original_url and thumbnail_url, shop 2
        // has both url and original_url, and shop 3 has no logo object at all.
        val shops = json.decodeFromString(
            ListSerializer(ShopEntity.serializer()),
            """[{"id":1,"name":"駅前店","chain_name":"A","opening_hour_free_text":"  ",
                 "logo":{"original_url":"https://img/orig","thumbnail_url":"https://img/t"}},
                {"id":2,"name":"北店","logo":{"url":"https://img/u","original_url":"https://img/orig"}},
                {"id":3,"name":"南店"}]"""
        ).map { it.toShopModel() }
        // url wins over original_url when both exist (shop 2), original_url is the fallback (shop
        // 1), and a missing logo gives null (shop 3).
        assertEquals(listOf("https://img/orig", "https://img/u", null), shops.map { it.logoUrl })
        assertEquals("https://img/t", shops[0].logoThumbnail)
        // An opening-hour text made only of spaces comes out as an empty string, so blank text is
        // normalised rather than kept.
        assertEquals("", shops[0].openingHourFreeText)
        // The display name joins the chain name and the shop name with a single space.
        assertEquals("A 駅前店", shops[0].displayName)
    }

    @Test
    fun bargainProducts_splitByTypeWithTheirImages() {
        // Five entries with different type values are sorted into products, leaflets and coupons,
        // and the theme_label entry is expected in none of the three lists.
        val products = json.decodeFromString(
            ListSerializer(BargainProductEntity.serializer()),
            """[{"id":"p1","type":"stuff","name":"牛乳","media":{"custom":"https://img/c","original":"https://img/o"}},
                {"id":"p2","type":"stock","media":{"original":"https://img/o2"}},
                {"id":"l1","type":"leaflet","title":"チラシ","media":{"alternates":{"medium":{"url":"https://img/m"}}}},
                {"id":"c1","type":"coupon","name":"10円引","barcode":{"id":8,"media":{"custom":"https://img/bar"}}},
                {"id":"t1","type":"theme_label"}]"""
        ).toBargainProducts()
        // The product image goes in title: custom first, else the original.
        assertEquals(listOf("https://img/c", "https://img/o2"), products.products.map { it.title })
        // A leaflet takes its thumbnail from media.alternates.medium.url.
        assertEquals("https://img/m", (products.leaflets.single() as Leaflet).thumbnailUrl)
        // A coupon's barcode image comes from barcode.media.custom.
        assertEquals("https://img/bar", (products.coupons.single() as Coupon).barcode?.imageUrl)
        // Joining the three lists in this order shows that each keeps input order and that t1 is
        // dropped.
        assertEquals(listOf("p1", "p2", "l1", "c1"), (products.products + products.leaflets + products.coupons).map { it.id })
    }

    @Test
    fun recipe_imageFallbackPerPriceAndPrProducts() {
        // The recipe has no direct image url, a null catchphrase, a null ingredient quantity, a
        // per-serving price and a single pickup PR product.
        val recipe = json.decodeFromString(
            RecipeEntity.serializer(),
            """{"id":1,"name":"肉じゃが","catchphrase":null,"total_minutes":30,"total_minutes_appendix":null,
                "serving_for":"2人分","media":{"alternate_url":"https://img/alt"},"per_price":150,
                "price_serving_for":"1人分","ingredients":[{"recipe_ingredient_tag_id":4,"name":"じゃがいも",
                "quantity":null,"mainly":true}],"pr_pickup_product":{"id":9,"name":"だし","media":{"url":"https://img/pr"},
                "url":"https://shop/pr","caption":"おすすめ"}}"""
        ).toRecipe()
        // With only alternate_url in media, the image falls back to it.
        assertEquals("https://img/alt", recipe.imageUrl)
        // A null catchphrase becomes an empty string.
        assertEquals("", recipe.catchphrase)
        assertEquals(150, recipe.perPrice?.value)
        assertEquals(true, recipe.perPrice?.isDivideWithServingFor)
        // recipe_ingredient_tag_id becomes the ingredient's Long id, and a null quantity becomes
        // an empty string.
        assertEquals(4L, recipe.ingredients?.single()?.id)
        assertEquals("", recipe.ingredients?.single()?.quantity)
        val pr = recipe.prPickupProduct!!
        assertEquals(listOf("https://img/pr", "https://shop/pr", "おすすめ"), listOf(pr.imageUrl, pr.url, pr.caption))
        // The product read from pr_pickup_product is flagged as the pickup one; with no related
        // products in the JSON, that list stays null rather than empty.
        assertEquals(true, pr.isPickup)
        assertNull(recipe.prRelatedProducts)
    }

    @Test
    fun informationNotifications_dropUnknownDestinations() {
        // Three notifications: one with a text destination, one whose category the mapper does not
        // know, and a web campaign that has an end time.
        val notifications = json.decodeFromString(
            InformationNotificationsEntity.serializer(),
            """{"name":"information_notifications","version":"v1","content":{"information_notifications":[
                {"id":"1","title":"お知らせ","body":"本文","media":{"thumbnail_url":"https://img/t"},
                 "destination":{"category":"text","url":null},"started_at":"2024-05-01T10:00:00+09:00",
                 "ended_at":null,"label":"new"},
                {"id":"2","title":"新機能","body":"","media":null,"destination":{"category":"future"},
                 "started_at":"2024-05-02T10:00:00+09:00","ended_at":null,"label":""},
                {"id":"3","title":"キャンペーン","body":"","media":{"url":"https://img/u","thumbnail_url":"https://img/t3"},
                 "destination":{"category":"web","url":"https://web/3"},"started_at":"2024-05-03T10:00:00+09:00",
                 "ended_at":"2024-05-10T10:00:00+09:00","label":""}]}}"""
        ).toInformationNotifications()
        // Entry 2's unknown category removes only that entry instead of failing the whole list.
        assertEquals(listOf("1", "3"), notifications.map { it.id })
        // The image prefers media.url and falls back to thumbnail_url; entry 1 has only a
        // thumbnail, entry 3 has both.
        assertEquals(listOf("https://img/t", "https://img/u"), notifications.map { it.imageURL })
        // A text destination carries the notification body together with the null url.
        assertEquals(InformationDestination.Text("本文", null), notifications[0].destination)
        assertEquals(InformationDestination.Web("https://web/3"), notifications[1].destination)
        // The end timestamp is kept as its calendar date only.
        assertEquals("2024-05-10", notifications[1].endedAt.toString())
    }

    @Test
    fun recruitment_emptyOptionalTextsBecomeNull() {
        // Recruitment is decoded with a default Gson that has none of the custom adapters.
        val info = Gson().fromJson(
            """{"id":5,"title":"スタッフ募集","job_type":"レジ","hours":"","salary":"時給1000円",
                "contact":"","url":"https://jobs/5","media":{"url":"https://img/r"}}""",
            RecruitmentEntity::class.java
        ).toRecruitmentInfo()
        assertEquals(5L, info.id)
        assertEquals("https://img/r", info.imageUrl)
        // Optional texts that arrive empty (hours, contact) become null, while non-empty ones pass
        // through unchanged.
        assertEquals(listOf("レジ", null, "時給1000円", null), listOf(info.jobType, info.hours, info.salary, info.contact))
    }
}
