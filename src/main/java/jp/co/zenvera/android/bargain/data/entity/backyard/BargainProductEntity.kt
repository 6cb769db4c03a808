/*
 * Models one bargain product as the backend sends it in JSON, with nested types for its leaflet
 * overlay, barcode, category and label. Every property carries a Gson @SerializedName, and
 * @SerialName is added for kotlinx.serialization only where the Kotlin name differs from the JSON
 * key; otherwise kotlinx uses the property name, which matches the key. Custom serializers convert
 * enums and threeten dates, so both libraries read the same keys into the same types. Fields that
 * are var can be changed after parsing, while those that are val cannot.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.serialization.LocalDateNullableSerializer
import jp.co.zenvera.android.bargain.data.serialization.ProductLabelTypeSerializer
import jp.co.zenvera.android.bargain.data.serialization.ProductTypeSerializer
import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeNullableSerializer
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Every constructor parameter has a default, so under kotlinx.serialization a missing key falls
 * back to that default instead of failing. Most fields default to null, but type defaults to
 * STUFF, taxPresentationType defaults to UNUSED, acceptableOnlyOnce defaults to false and
 * pointAmount defaults to 0. For example, a payload holding only id yields a STUFF product with
 * zero points. start_date and end_date become LocalDate, and used_at becomes ZonedDateTime,
 * through the nullable serializers. time_sale_started_at and time_sale_ended_at stay as raw
 * strings, so any parsing of them happens wherever they are read.
 */
@Serializable
data class BargainProductEntity(
    @SerializedName("id")
    var id: String = "",

    // 特売商品区分
    @SerializedName("type")
    @Serializable(with = ProductTypeSerializer::class)
    var type: ProductType = ProductType.STUFF,

    // 商品名
    @SerializedName("name")
    var name: String? = null,

    /**
     * タイトル
     */
    @SerializedName("title")
    var title: String? = null,

    // 税表示形式
    @SerializedName("tax_presentation_type")
    @SerialName("tax_presentation_type")
    @Serializable(with = TaxPresentationType.TaxPresentationNullableSerializer::class)
    val taxPresentationType: TaxPresentationType? = TaxPresentationType.UNUSED,

    // 税込価格
    @SerializedName("tax_included_price")
    @SerialName("tax_included_price")
    val taxIncludedPrice: Int? = null,

    // 税抜き価格
    @SerializedName("tax_excluded_price")
    @SerialName("tax_excluded_price")
    val taxExcludedPrice: Int? = null,

    // 値段表示 (「３０エン」などのテキスト
    @SerializedName("price_representation")
    @SerialName("price_representation")
    val priceRepresentation: String? = null,

    // 大きい割引表示 (「１０おエン」などのテキスト
    @SerializedName("discount_large_note")
    @SerialName("discount_large_note")
    var discountLargeNote: String? = null,

    // 割引きの注釈(「うち５エンTポイント」などテキスト)
    @SerializedName("discount_normal_note")
    @SerialName("discount_normal_note")
    var discountNormalNote: String? = null,

    // 値段単位、生産地(「100g シジュ」などのテキスト)
    @SerializedName("price_unit_and_production_area")
    @SerialName("price_unit_and_production_area")
    var priceUnitAndProductionArea: String? = null,

    // 捕捉(「*写真はイメージです」などのテキスト)
    @SerializedName("comment")
    var comment: String? = null,

    // クーポンの一回限定判定
    // 回数制限なしのとき → false、一回限定のとき → true
    @SerializedName("acceptable_only_once")
    @SerialName("acceptable_only_once")
    var acceptableOnlyOnce: Boolean = false,

    // クーポン取得開始日
    @SerializedName("start_date")
    @SerialName("start_date")
    @Serializable(with = LocalDateNullableSerializer::class)
    var starts: LocalDate? = null,

    @SerializedName("end_date")
    @SerialName("end_date")
    @Serializable(with = LocalDateNullableSerializer::class)
    val ends: LocalDate? = null,

    @SerializedName("media")
    var media: MediaEntity? = null,

    @SerializedName("label")
    @SerialName("label")
    var labelEntity: LabelEntity? = null,

    // 詳細ページで縦横大きく表示される画像のURL。
    @SerializedName("detail_image_url")
    @SerialName("detail_image_url")
    var detailImageUrl: String? = null,

    // 商品画像の高解像度版
    @SerializedName("high_resolution_image_url")
    @SerialName("high_resolution_image_url")
    var highResolutionImageUrl: String? = null,

    // 商品の状態
    @SerializedName("condition")
    var condition: String? = null,

    @SerializedName("shop")
    var shop: ShopEntity? = null,

    // 割引き表示の冒頭の語句です。
    @SerializedName("discount_prefix_note")
    @SerialName("discount_prefix_note")
    var discountPrefixNote: String? = null,

    @SerializedName("point_amount")
    @SerialName("point_amount")
    var pointAmount: Int? = 0,

    @SerializedName("point_kind")
    @SerialName("point_kind")
    var pointKind: String? = null,

    @SerializedName("time_sale_started_at")
    @SerialName("time_sale_started_at")
    var timeSaleStartedAt: String? = null,

    @SerializedName("time_sale_ended_at")
    @SerialName("time_sale_ended_at")
    var timeSaleEndedAt: String? = null,

    @SerializedName("barcode")
    var barcode: BarcodeEntity? = null,

    @SerializedName("category")
    var category: ProductCategory? = null,

    @SerializedName("new_installed_only")
    @SerialName("new_installed_only")
    var isNewInstalledOnly: Boolean? = null,

    @SerializedName("external_url")
    @SerialName("external_url")
    val externalUrl: String? = null,

    // 期限無限大フラグ
    @SerializedName("is_indefinite_ends_at")
    @SerialName("is_indefinite_ends_at")
    val isIndefiniteEnds: Boolean? = null,

    @SerializedName("used_at")
    @SerialName("used_at")
    @Serializable(with = ZonedDateTimeNullableSerializer::class)
    val limitedCouponUsedAt: ZonedDateTime? = null,

    @SerializedName("leaflet_overlay")
    @SerialName("leaflet_overlay")
    val leafletImageOverlay: LeafletImageOverlay? = null,
) {

    // originImageWidth and originImageHeight have no defaults, so the leaflet_overlay object must
    // include both or deserialization fails. links defaults to an empty list, so an overlay sent
    // without links still parses and simply has nothing to iterate. The whole overlay is optional
    // on the product, because leafletImageOverlay is nullable and defaults to null.
    @Serializable
    data class LeafletImageOverlay(
            @SerializedName("origin_image_width")
            @SerialName("origin_image_width")
            val originImageWidth: Int,
            @SerializedName("origin_image_height")
            @SerialName("origin_image_height")
            val originImageHeight: Int,
            @SerializedName("links")
            val links: List<Links> = emptyList(),
    ) {
        /**
         * None of the five fields has a default or is nullable, so each link entry must supply
         * display_type, text, url, position_x and position_y. display_type is kept as the unparsed
         * string typeRaw rather than being mapped to an enum here. position_x and position_y are
         * read as Float, so JSON integers and decimals are both accepted.
         */
        @Serializable
        data class Links(
                @SerializedName("display_type")
                @SerialName("display_type")
                val typeRaw: String,
                @SerializedName("text")
                val text: String,
                @SerializedName("url")
                val url: String,
                @SerializedName("position_x")
                @SerialName("position_x")
                val positionX: Float,
                @SerializedName("position_y")
                @SerialName("position_y")
                val positionY: Float,
        )
    }

    // Unlike the data classes here, this is a plain class, so two instances with the same id and
    // media are not equal and there is no copy. Both fields are required, so a barcode object
    // missing either one fails to parse, while the product's barcode field itself may be absent.
    @Serializable
    class BarcodeEntity(
            @SerializedName("id")
            val id: Long,
            @SerializedName("media")
            val media: MediaEntity,
    )

    // Both name and group are required non-null strings. As a plain class it compares by
    // reference, not by value.
    @Serializable
    class ProductCategory(
            @SerializedName("name")
            val name: String,
            @SerializedName("group")
            val group: String,
    )

    /**
     * ラベル情報
     */
    @Serializable
    class LabelEntity(
            @SerializedName("text")
            val text: String,

            @SerializedName("type")
            @Serializable(with = ProductLabelTypeSerializer::class)
            val type: ProductLabelType,

            @SerializedName("background_color")
            @SerialName("background_color")
            val backgroundColor: String?,

            /**
             * ラベル有効期限
             */
            @SerializedName("expired")
            @Serializable(with = ZonedDateTimeNullableSerializer::class)
            val expired: ZonedDateTime? = null,
    )
}
