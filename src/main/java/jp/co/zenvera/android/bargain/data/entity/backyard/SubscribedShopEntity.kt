/*
 * Maps a subscription id together with the shop it refers to.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubscribedShopEntity {

    /**
     * This is the subscription's own id. The shop's id sits inside bargain_shop.
     */
    @SerialName("id")
    @SerializedName("id")
    var subscribedId: Int = 0
        private set

    @SerialName("bargain_shop")
    @SerializedName("bargain_shop")
    lateinit var shopEntity: ShopEntity

}
