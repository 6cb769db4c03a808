/*
 * Shop summary plus a JSON distance and optional plan, both set only inside the class.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class BargainNearShopEntity : ShopSummaryEntity() {
    @SerializedName("distance")
    var distance: Int = 0
        private set

    @SerializedName("plan")
    var plan: String? = null
        private set
}
