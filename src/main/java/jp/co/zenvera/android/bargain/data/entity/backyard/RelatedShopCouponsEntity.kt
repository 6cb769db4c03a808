/*
 * Gson-mapped response that holds coupon products from the shops being followed and from nearby
 * shops.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class RelatedShopCouponsEntity {

    /**
     * If this key is missing from the JSON, the lateinit field stays unset and reading it throws.
     */
    @SerializedName("coupons_of_following_shops")
    lateinit var couponsOfFollowingShops: List<BargainProductEntity>
        private set

    @SerializedName("coupons_of_near_shops")
    lateinit var couponsOfNearShops: List<BargainProductEntity>
        private set

}
