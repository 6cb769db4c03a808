/*
 * Logs coupon impressions and clicks on the shop top screen and takes the shop_top name from
 * ShopTopLog. Coupon, Garapon and SegmentedDelivery each fix one ItemType and offer the same two
 * functions. Those functions pair the item type with CouponListLog.Action.IMP or CLICK and send
 * the new instance at once.
 */
package jp.co.zenvera.android.bargain.log.log.shop

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.log.CouponListLog

class ShopTopCouponLog private constructor(
    @SerializedName("action") private val action: CouponListLog.Action,
    @SerializedName("item_type") private val itemType: ItemType,
    @SerializedName("shop_id") private val shopId: Long?,
    @SerializedName("coupon_id") private val couponId: String?
) : ShopTopLog() {

    /**
     * Private, so an item type can only be chosen by calling through one of the three objects
     * below.
     */
    private enum class ItemType {
        @SerializedName("coupon")
        COUPON,

        @SerializedName("garapon_coupon")
        GARAPON,

        @SerializedName("segmented_delivery_coupon")
        SEGMENTED_DELIVERY
    }

    object Coupon {
        private val itemType = ItemType.COUPON

        /**
         * shopId may be null and is passed through unchanged; couponId is required here even
         * though the constructor accepts null.
         */
        fun logImpression(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.IMP, itemType, shopId, couponId).send()
        }

        fun logClick(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.CLICK, itemType, shopId, couponId).send()
        }
    }

    object Garapon {
        private val itemType = ItemType.GARAPON

        fun logImpression(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.IMP, itemType, shopId, couponId).send()
        }

        fun logClick(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.CLICK, itemType, shopId, couponId).send()
        }
    }

    object SegmentedDelivery {
        private val itemType = ItemType.SEGMENTED_DELIVERY

        fun logImpression(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.IMP, itemType, shopId, couponId).send()
        }

        fun logClick(shopId: Long?, couponId: String) {
            ShopTopCouponLog(CouponListLog.Action.CLICK, itemType, shopId, couponId).send()
        }
    }
}
