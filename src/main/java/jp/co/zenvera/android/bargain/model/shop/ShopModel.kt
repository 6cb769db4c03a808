/*
 * Immutable shop record carrying identity, chain, coordinates, opening hours, bargain flags,
 * styling and service data, and acting as a HasContentsPublisher through its overridden id. Two
 * computed getters derive values on every access. One is a display name joining chain and shop
 * name. The other is a style that builds a fresh default BargainShopStyleModel whenever none is
 * set. The companion factory builds a fixed placeholder instance. The latitude and longitude feed
 * the distance extensions in ShopModelKt.
 */
package jp.co.zenvera.android.bargain.model.shop

import jp.co.zenvera.android.bargain.model.BargainShopStyleModel
import jp.co.zenvera.android.bargain.model.ShopDetail
import jp.co.zenvera.android.bargain.model.ShopServiceData
import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import jp.co.zenvera.android.bargain.model.publishercontents.HasContentsPublisher
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * 店舗データ
 */
data class ShopModel(
    override val id: Long,

    val chainId: Long,

    /**
     * 店舗名
     */
    val name: String,

    /**
     * チェーン名
     */
    val chainName: String,

    val address: String?,

    val tel: String,

    val latitude: Double,

    val longitude: Double,

    /**
     * 特売商品が存在するかどうか
     */
    val isFeaturedProductAvailable: Boolean,

    /**
     * 特売開始日時
     */
    val lastProductStarted: ZonedDateTime?,

    val published: ZonedDateTime?,

    /**
     * 特価商品が存在するかどうか
     */
    val isSpecialPricedProductAvailable: Boolean,

    /**
     * 営業時間（時間帯に基づく）
     */
    val openingHourTimeRange: String,

    /**
     * 営業時間（自由入力）
     */
    val openingHourFreeText: String,

    /**
     * 駐車場
     */
    val parkingLots: String?,

    /**
     * 店舗に商品が存在するかどうか
     */
    val hasProducts: Boolean,

    /**
     * 特売のPV報告をするかどうか
     */
    val bargainPvReportable: Boolean?,

    val url: String?,

    val detail: ShopDetail?,

    /**
     * チェーンのロゴ画像URL
     */
    val logoUrl: String?,

    val logoThumbnail: String?,

    val businessCategory: String,

    val bargainShopStyle: BargainShopStyleModel?,

    val serviceData: ShopServiceData?,

    /**
     * 店舗カテゴリタイプ
     */
    val shopCategory: ShopCategory,

    val openedOn: LocalDate?,

    val renewal: Boolean,

    /**
     * EPARK処方箋予約のURL
     */
    val eparkPrescriptionReservationUrl: String? = null

) : HasContentsPublisher {

    /**
     * Chain name first, then one space, then shop name, so the dummy yields "テストチェーン テスト店舗"; an
     * empty chainName leaves a leading space.
     */
    val displayName get() = "$chainName $name"

    /**
     * デザインがNullの場合にDefaultデザインを返す
     */
    val bargainShopStyleOrDefault
        get() = bargainShopStyle ?: BargainShopStyleModel()

    /**
     * Holds the factory so it can be called as ShopModel.createDummy without an instance.
     */
    companion object {
        // Only id and chainId are parameters, both defaulting to 0. Every other field is fixed:
        // flags false, coordinates 0.0, detail, style and serviceData null, and
        // eparkPrescriptionReservationUrl left at its null default.
        fun createDummy(
            id: Long = 0,
            chainId: Long = 0
        ) = ShopModel(
            id = id,
            chainId = chainId,
            name = "テスト店舗",
            chainName = "テストチェーン",
            address = "dummy",
            tel = "dummy",
            latitude = 0.0,
            longitude = 0.0,
            isFeaturedProductAvailable = false,
            lastProductStarted = null,
            published = null,
            isSpecialPricedProductAvailable = false,
            openingHourTimeRange = "dummy",
            openingHourFreeText = "dummy",
            parkingLots = "dummy",
            hasProducts = false,
            bargainPvReportable = false,
            url = "https://www.shop.example/chain/501",
            detail = null,
            logoUrl = "https://image.shop.example/images/bargain_chain_logos/w=300/1255.jpg?163584049",
            logoThumbnail = "dummy",
            businessCategory = "dummy",
            bargainShopStyle = null,
            serviceData = null,
            shopCategory = ShopCategory.BLACK_BACKGROUND,
            openedOn = null,
            renewal = false,
        )
    }

}
