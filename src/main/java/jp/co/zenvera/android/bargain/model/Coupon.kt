/*
 * Represents a coupon by handing id, type, shop, title, dates, label and isExpired to a wrapped
 * BargainProduct, while adding its own text, price, point and barcode fields. The display flags
 * and price values below are computed once during construction from those fields and the delegated
 * type. isValidOn checks the date window. equals, hashCode and toString are written by hand over
 * the constructor values and leave out the two LiveData slots. createDummy builds a fixed sample
 * instance.
 */
package jp.co.zenvera.android.bargain.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class Coupon(
    private val impl: BargainProduct,
    val name: String,
    val comment: String,
    val discountLargeNote: String,
    val discountNormalNote: String,
    val discountPrefixNote: String,
    val condition: String,
    private val taxIncludedDefaultPrice: Int?,
    private val taxExcludedDefaultPrice: Int?,
    val pointAmount: Int,
    val barcode: ProductBarcode?,
    val acceptableOnlyOnce: Boolean,
    val isNewInstalledOnly: Boolean,
    val limitedCouponUsedAt: ZonedDateTime?
) : BargainProduct by impl {

    companion object {
        /**
         * Returns a new sample on each call. Its anonymous impl does not override equals, so two
         * dummies compare unequal because impl is compared by reference.
         */
        fun createDummy(): Coupon {
            return Coupon(
                object : BargainProduct {
                    override val id = "123"
                    override val type = ProductType.COUPON
                    override val shop = ShopModel(
                        0L,
                        9451L,
                        "テスト店舗",
                        "テストチェーン",
                        "dummy",
                        "dummy",
                        0.0,
                        0.0,
                        false,
                        null,
                        null,
                        false,
                        "dummy",
                        "dummy",
                        "dummy",
                        false,
                        false,
                        "https://shop.example/store/501",
                        null,
                        "https://image.example/images/bargain_chain_logos/w=300/1255.jpg?163584049",
                        "dummy",
                        "dummy",
                        null,
                        null,
                        ShopCategory.BLACK_BACKGROUND,
                        null,
                        false
                    )
                    override val startDate: LocalDate? = null
                    override val endDate: LocalDate? = null
                    override val title: String? = null
                    override val label = ProductLabel("ラベル", ProductLabelType.COUPON, null, null)
                },
                name = "税込1,000円以上購入で無料プレゼント！",
                comment = "サンプルドリンク 500ml　1本",
                discountLargeNote = "100",
                discountNormalNote = "円引",
                discountPrefixNote = "",
                condition = "レジにてこちらのクーポンJANコードをご提示ください",
                taxIncludedDefaultPrice = null,
                taxExcludedDefaultPrice = null,
                pointAmount = 0,
                barcode = null,
                acceptableOnlyOnce = false,
                isNewInstalledOnly = false,
                limitedCouponUsedAt = null
            )
        }
    }

    /**
     * These flags are evaluated once when the object is built, not on each read.
     */
    val hasBarcode: Boolean = barcode != null

    /**
     * Only COUPON and COUPON_USING_SHOP_PRICE count; the yen, percent and half-off flags below all
     * require this to be true.
     */
    private val isCoupon = when (type) {
        ProductType.COUPON, ProductType.COUPON_USING_SHOP_PRICE -> true
        else -> false
    }

    /**
     * Exact string match on the note, so extra whitespace or different wording leaves both the yen
     * and percent flags false.
     */
    val isDiscountYen: Boolean = isCoupon && discountNormalNote == "円引"

    val isDiscountPercent: Boolean = isCoupon && discountNormalNote == "%引"

    val isHalfOff: Boolean = isCoupon && discountLargeNote == "半額"

    /**
     * A negative pointAmount makes both present flags false; zero selects the without-points case.
     */
    val isPresentWithPoints: Boolean = type == ProductType.COUPON_USING_PRESENT && pointAmount > 0

    val isPresentWithoutPoints: Boolean = type == ProductType.COUPON_USING_PRESENT && pointAmount == 0

    /**
     * Mutable slots that start as empty MediatorLiveData. They are left out of equals, hashCode
     * and toString.
     */
    var statusLiveData: LiveData<*> = MediatorLiveData<Any>()
    var detailLiveData: LiveData<*> = MediatorLiveData<Any>()

    /**
     * Prefers the tax-included price. With included null and excluded 980, this gives 980 and
     * hasTaxIncludedPrice is false; with both null it is null.
     */
    val defaultPrice = taxIncludedDefaultPrice ?: taxExcludedDefaultPrice

    val hasTaxIncludedPrice = taxIncludedDefaultPrice != null

    /**
     * Unlike isExpired, a missing start or end date makes the coupon invalid here.
     */
    fun isValidOn(now: LocalDate): Boolean {
        // Local copies let the compiler smart-cast the delegated nullable properties to non-null.
        val startDate = startDate
        if (startDate == null) {
            return false
        }
        val endDate = endDate
        if (endDate == null) {
            return false
        }

        // Both ends are inclusive: with start on day 1 and end on day 10, day 10 is valid and day
        // 11 is not.
        return now >= startDate && now <= endDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false

        // impl is compared with its own equals, so coupons wrapping distinct impl objects that
        // lack value equality are never equal.
        if (impl != other.impl) return false
        if (name != other.name) return false
        if (comment != other.comment) return false
        if (discountLargeNote != other.discountLargeNote) return false
        if (discountNormalNote != other.discountNormalNote) return false
        if (discountPrefixNote != other.discountPrefixNote) return false
        if (condition != other.condition) return false
        if (taxIncludedDefaultPrice != other.taxIncludedDefaultPrice) return false
        if (taxExcludedDefaultPrice != other.taxExcludedDefaultPrice) return false
        if (pointAmount != other.pointAmount) return false
        if (barcode != other.barcode) return false
        if (acceptableOnlyOnce != other.acceptableOnlyOnce) return false
        if (isNewInstalledOnly != other.isNewInstalledOnly) return false
        if (limitedCouponUsedAt != other.limitedCouponUsedAt) return false

        return true
    }

    /**
     * Mixes the same fields in the same order as equals, using the usual 31 multiplier. Null
     * fields add 0, so equal coupons always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = impl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + discountLargeNote.hashCode()
        result = 31 * result + discountNormalNote.hashCode()
        result = 31 * result + discountPrefixNote.hashCode()
        result = 31 * result + condition.hashCode()
        result = 31 * result + (taxIncludedDefaultPrice?.hashCode() ?: 0)
        result = 31 * result + (taxExcludedDefaultPrice?.hashCode() ?: 0)
        result = 31 * result + pointAmount.hashCode()
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + acceptableOnlyOnce.hashCode()
        result = 31 * result + isNewInstalledOnly.hashCode()
        result = 31 * result + (limitedCouponUsedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints impl through its own toString, but not the derived flags or the LiveData slots.
     */
    override fun toString(): String {
        return "Coupon(impl=$impl, name=$name, comment=$comment, discountLargeNote=$discountLargeNote, discountNormalNote=$discountNormalNote, discountPrefixNote=$discountPrefixNote, condition=$condition, taxIncludedDefaultPrice=$taxIncludedDefaultPrice, taxExcludedDefaultPrice=$taxExcludedDefaultPrice, pointAmount=$pointAmount, barcode=$barcode, acceptableOnlyOnce=$acceptableOnlyOnce, isNewInstalledOnly=$isNewInstalledOnly, limitedCouponUsedAt=$limitedCouponUsedAt)"
    }
}
