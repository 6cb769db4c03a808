/*
 * Builds "shop_front" log events for a shop's front screen: banner impressions, clicks and closes,
 * coupon clicks and uses, and product and shop clicks. The constructor is private, so each
 * companion function fills only the fields its action needs and sends the entry at once. Banner
 * actions convert the caller's ShopFrontType into the serialized Type, while coupon and product
 * actions carry a product id in its place.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.shopfront.ShopFrontType

class ShopFrontLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("type") private val type: Type? = null,
    @SerializedName("shop_id") private val shopId: Long? = null,
    @SerializedName("product_id") private val productId: String? = null
) : ZenveraMobileAppLog("shop_front") {

    /**
     * Kept private so that callers can only pick an action through the matching companion
     * function; each constant serializes to its snake_case SerializedName.
     */
    private enum class Action {
        @SerializedName("imp_banner") IMP_BANNER,
        @SerializedName("click_banner") CLICK_BANNER,
        @SerializedName("close_banner") CLOSE_BANNER,
        @SerializedName("click_coupon") CLICK_COUPON,
        @SerializedName("use_coupon") USE_COUPON,
        @SerializedName("click_product") CLICK_PRODUCT,
        @SerializedName("click_shop") CLICK_SHOP
    }

    /**
     * Public only so toType can be reached; the serialized values are "coupons", "memo" and
     * "products".
     */
    enum class Type {
        @SerializedName("coupons") COUPONS,
        @SerializedName("memo") MEMO,
        @SerializedName("products") PRODUCTS;

        companion object {
            /**
             * The when is used as a return value and has no else branch, so every ShopFrontType
             * subtype needs a branch here. For example, ShopFrontDailySpecial is logged as
             * "products".
             */
            fun toType(state: ShopFrontType): Type {
                return when (state) {
                    is ShopFrontType.ShopFrontCoupon -> COUPONS
                    is ShopFrontType.ShopFrontMemo -> MEMO
                    is ShopFrontType.ShopFrontDailySpecial -> PRODUCTS
                }
            }
        }
    }

    companion object {
        /**
         * Banner actions (click, close and impression) set type and shop id and leave productId
         * null.
         */
        fun logClickBanner(
            shopId: Long,
            shopFrontType: ShopFrontType
        ) {
            ShopFrontLog(
                action = Action.CLICK_BANNER,
                type = Type.toType(shopFrontType),
                shopId = shopId
            ).send()
        }

        /**
         * productId may be null here and in logUseCoupon, whereas logClickProduct requires one.
         */
        fun logClickCoupon(
            shopId: Long,
            productId: String?
        ) {
            ShopFrontLog(
                action = Action.CLICK_COUPON,
                shopId = shopId,
                productId = productId
            ).send()
        }

        fun logClickProduct(
            shopId: Long,
            productId: String
        ) {
            ShopFrontLog(
                action = Action.CLICK_PRODUCT,
                shopId = shopId,
                productId = productId
            ).send()
        }

        /**
         * Only the action and shop id are set; type and productId keep their null defaults.
         */
        fun logClickShop(shopId: Long) {
            ShopFrontLog(
                action = Action.CLICK_SHOP,
                shopId = shopId
            ).send()
        }

        fun logCloseBanner(
            shopId: Long,
            shopFrontType: ShopFrontType
        ) {
            ShopFrontLog(
                action = Action.CLOSE_BANNER,
                type = Type.toType(shopFrontType),
                shopId = shopId
            ).send()
        }

        fun logImpBanner(
            shopId: Long,
            shopFrontType: ShopFrontType
        ) {
            ShopFrontLog(
                action = Action.IMP_BANNER,
                type = Type.toType(shopFrontType),
                shopId = shopId
            ).send()
        }

        fun logUseCoupon(
            shopId: Long,
            productId: String?
        ) {
            ShopFrontLog(
                action = Action.USE_COUPON,
                shopId = shopId,
                productId = productId
            ).send()
        }
    }
}
