/*
 * Wraps a BargainProduct and adds the price, note, point and time-sale fields shown for one
 * bargain item, while identity data (shop, id, type, dates, label, title) keeps coming from impl.
 * Point-kind flags and the stock flag are computed once at construction from the pointKind string
 * and impl.type. isTimeSaleInProgress is recomputed on every read from the label, endDate and
 * timeSaleEndedAt against the device clock. equals, hashCode and toString are written by hand over
 * the same constructor fields, so they must be kept in step with each other.
 */
package jp.co.zenvera.android.bargain.model

import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException

/**
 * [BargainProduct] を拡張して特売銘柄のみに特化したモデル
 */
data class Product(
    private val impl: BargainProduct,
    val name: String,
    val taxPresentationType: TaxPresentationType?,
    val taxIncludedPrice: Int?,
    val taxExcludedPrice: Int?,
    val priceRepresentation: String?,
    val discountLargeNote: String,
    val discountNormalNote: String,
    val priceUnitAndProductionArea: String,
    val comment: String,
    val pointAmount: Int,
    private val pointKind: String,
    private val timeSaleStartedAt: String,
    private val timeSaleEndedAt: String,
    val categoryName: String,
    val categoryGroup: String,
    val externalUrl: String?,
    val isIndefiniteEnds: Boolean
) : BargainProduct by impl {

    /** 表示価格 */
    val displayPrice: Int? = taxIncludedPrice ?: taxExcludedPrice

    /**
     * 「特殊ポイント」表記対応
     */
    private val isTimesKind = pointKind == "times"
    val isTimes: Boolean
        get() = isTimesKind
    private val isRefundKind = pointKind == "refund"
    val isRefund: Boolean
        get() = isRefundKind
    val isStock: Boolean
        get() = isStockType
    val isPercentRefund: Boolean
        get() = isPercentRefundKind
    /**
     * Must stay above isSpecialPointKind: property initializers run in declaration order, so if
     * this moved below the next line, that OR would read the default false.
     */
    private val isPercentRefundKind = pointKind == "percent_refund"
    /**
     * True when pointKind is exactly "percent_refund", "refund" or "times"; an empty or unknown
     * pointKind, as in the dummy, gives false.
     */
    private val isSpecialPointKind = isPercentRefundKind || isRefundKind || isTimesKind
    val hasSpecialPointKind: Boolean
        get() = isSpecialPointKind

    /**
     * Declaring this after the isStock getter is harmless because the getter reads it only when
     * called, after construction.
     */
    private val isStockType: Boolean = impl.type == ProductType.STOCK

    companion object {
        /**
         * Builds a sample: a COUPON product with no dates, wrapped with fixed prices; its
         * displayPrice is 217 because the tax-included price wins, and isTimeSaleInProgress is
         * false since the label is not TIME_SALE.
         */
        fun createDummy() = object : BargainProduct {
            override val shop = ShopModel.createDummy()
            override val id = "123"
            override val type = ProductType.COUPON
            override val title = ""
            override val startDate: LocalDate? = null
            override val endDate: LocalDate? = null
            override val label: ProductLabel = ProductLabel(
                    text = "期間限定品！",
                    type = ProductLabelType.COUPON,
                    backgroundColor = "#ff7830",
                    expired = null)
        }.let { product ->
            Product(
                impl = product,
                name = "サクラビール 350ml",
                taxPresentationType = TaxPresentationType.BOTH_MAIN_TAX_INCLUDED,
                taxIncludedPrice = 217,
                taxExcludedPrice = 197,
                priceRepresentation = null,
                discountLargeNote = "",
                discountNormalNote = "",
                priceUnitAndProductionArea = "サッポロ 1缶",
                comment = "商品コード：00343665",
                pointAmount = 0,
                pointKind = "",
                timeSaleStartedAt = "",
                timeSaleEndedAt = "",
                categoryName = "",
                categoryGroup = "",
                externalUrl = "https://shop.example/store/commodity/0010/00343665/?utm_source=flier&utm_medium=flier&utm_campaign=campaign20240130&cid=campaign20240130",
                isIndefiniteEnds = false
            )
        }
    }

    /**
     * Returns true only for a TIME_SALE label with a non-null endDate and a non-empty
     * timeSaleEndedAt: false if endDate is before today, true if after, and on the end day true
     * while the end time is still ahead; e.g. "18:00" at 17:30 gives true, at 18:00 exactly false.
     * timeSaleStartedAt is never consulted.
     */
    val isTimeSaleInProgress: Boolean
        get() {
            // Copied to a local because label is read through an overridden getter, which Kotlin
            // will not smart-cast to non-null.
            val label = label
            if (label != null) {
                if (label.type === ProductLabelType.TIME_SALE) {
                    val endDate = endDate
                    if (endDate != null && timeSaleEndedAt.isNotEmpty()) {
                        // One clock read supplies both date and time, so a call near midnight
                        // compares a consistent date and time.
                        val time = LocalDateTime.now()
                        val currentDate = time.toLocalDate()
                        if (endDate.isBefore(currentDate)) return false
                        if (endDate.isAfter(currentDate)) return true
                        try {
                            // Parsed as an ISO local time such as "18:00" or "18:00:30"; any other
                            // form throws and falls through to false.
                            val parsedTimeSalesEndedAt = LocalTime.parse(timeSaleEndedAt)
                            return parsedTimeSalesEndedAt.isAfter(time.toLocalTime())
                        }
                        // 不正な形式のときは期間外とみなす
                        catch (e: DateTimeParseException) {
                        }
                    }
                }
            }

            // Reached by every path that did not return above, including a parse failure.
            return false
        }

    /**
     * Compares impl and every constructor field, including the private point and time-sale
     * strings; a field added to the constructor must also be added here, in hashCode and in
     * toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        return impl == other.impl &&
                name == other.name &&
                taxPresentationType == other.taxPresentationType &&
                taxIncludedPrice == other.taxIncludedPrice &&
                taxExcludedPrice == other.taxExcludedPrice &&
                priceRepresentation == other.priceRepresentation &&
                discountLargeNote == other.discountLargeNote &&
                discountNormalNote == other.discountNormalNote &&
                priceUnitAndProductionArea == other.priceUnitAndProductionArea &&
                comment == other.comment &&
                pointAmount == other.pointAmount &&
                pointKind == other.pointKind &&
                timeSaleStartedAt == other.timeSaleStartedAt &&
                timeSaleEndedAt == other.timeSaleEndedAt &&
                categoryName == other.categoryName &&
                categoryGroup == other.categoryGroup &&
                externalUrl == other.externalUrl &&
                isIndefiniteEnds == other.isIndefiniteEnds
    }

    /**
     * Folds the same fields in the same order as equals with multiplier 31, using 0 for null
     * fields, so equal products hash equally.
     */
    override fun hashCode(): Int {
        var result = impl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (taxPresentationType?.hashCode() ?: 0)
        result = 31 * result + (taxIncludedPrice?.hashCode() ?: 0)
        result = 31 * result + (taxExcludedPrice?.hashCode() ?: 0)
        result = 31 * result + (priceRepresentation?.hashCode() ?: 0)
        result = 31 * result + discountLargeNote.hashCode()
        result = 31 * result + discountNormalNote.hashCode()
        result = 31 * result + priceUnitAndProductionArea.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + pointAmount.hashCode()
        result = 31 * result + pointKind.hashCode()
        result = 31 * result + timeSaleStartedAt.hashCode()
        result = 31 * result + timeSaleEndedAt.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryGroup.hashCode()
        result = 31 * result + (externalUrl?.hashCode() ?: 0)
        result = 31 * result + isIndefiniteEnds.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(" +
                "impl=$impl, " +
                "name=$name, " +
                "taxPresentationType=$taxPresentationType, " +
                "taxIncludedPrice=$taxIncludedPrice, " +
                "taxExcludedPrice=$taxExcludedPrice, " +
                "priceRepresentation=$priceRepresentation, " +
                "discountLargeNote=$discountLargeNote, " +
                "discountNormalNote=$discountNormalNote, " +
                "priceUnitAndProductionArea=$priceUnitAndProductionArea, " +
                "comment=$comment, " +
                "pointAmount=$pointAmount, " +
                "pointKind=$pointKind, " +
                "timeSaleStartedAt=$timeSaleStartedAt, " +
                "timeSaleEndedAt=$timeSaleEndedAt, " +
                "categoryName=$categoryName, " +
                "categoryGroup=$categoryGroup, " +
                "externalUrl=$externalUrl, " +
                "isIndefiniteEnds=$isIndefiniteEnds" +
                ")"
    }

    /**
     * Each of these forwards to impl, the same target as the delegation; isTimeSaleInProgress
     * reads label and endDate through them.
     */
    override val shop: ShopModel?
        get() = impl.shop
    override val id: String
        get() = impl.id
    override val type: ProductType
        get() = impl.type
    override val startDate: LocalDate?
        get() = impl.startDate
    override val endDate: LocalDate?
        get() = impl.endDate
    override val label: ProductLabel?
        get() = impl.label
    override val title: String?
        get() = impl.title
}
