/*
 * Gson-mapped summary of one shop: the shop itself, its products with a separate total count,
 * coupon, leaflet and announcement counts, image announcements and events. The counts stay 0 when
 * their keys are absent.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

sealed class ShopSummaryEntity {

    @SerializedName("shop")
    lateinit var shop: ShopEntity
        private set

    /**
     * Stays null when the key is absent. productTotalCount is read separately and can differ from
     * this list's size.
     */
    @SerializedName("products")
    var products: List<BargainProductEntity>? = null
        private set

    @SerializedName("product_total_count")
    var productTotalCount: Int = 0
        private set

    @SerializedName("coupon_count")
    var couponCount: Int = 0
        private set

    @SerializedName("leaflet_count")
    var leafletCount: Int = 0
        private set

    /**
     * Unlike the nullable lists, reading this before it is set throws.
     */
    @SerializedName("image_announcements")
    lateinit var imageAnnouncements: List<BargainShopImageAnnounceEntity>
        private set

    @SerializedName("image_announcement_count")
    var imageAnnouncementCount: Int = 0
        private set

    /**
     * The JSON key "events" is read into shopEvents.
     */
    @SerializedName("events")
    var shopEvents: List<BargainShopEventEntity>? = null
        private set
}
