/*
 * Holds the subscribed-shop list, which Gson reads from the JSON key "subscriptions".
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity

data class SubscribedShopsEntity(
    @SerializedName("subscriptions")
    val subscribedShops: List<SubscribedShopEntity>
)
