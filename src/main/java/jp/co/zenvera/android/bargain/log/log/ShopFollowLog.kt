/*
 * Builds follow and unfollow events for a shop from an action string, a shop id and an origin
 * string. Each event has the fixed event "shop_follow" and table "zenvera_android".
 */
package jp.co.zenvera.android.bargain.log.log

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * Unlike the newer logs, this one goes straight to Puree.send instead of calling send().
 */
@Deprecated("Use [ShopSubscribeLog] and [ShopUnfollowLog]")
class ShopFollowLog(
    @SerializedName("action") private val action: String,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("from") private val from: String
) : BargainLog {

    /**
     * The event and table name are fixed per instance and serialized next to the constructor
     * fields, so callers only supply action, shop and origin.
     */
    @SerializedName("event") private val event: String = "shop_follow"
    @SerializedName("table_name") private val tableName = "zenvera_android"

    object From

    companion object {
        fun logFollow(shopId: Long, from: String) {
            // The action is the literal "follow" here and "unfollow" in logUnfollow, and the from
            // string is passed through unchecked.
            Puree.send(ShopFollowLog("follow", shopId, from))
        }

        fun logUnfollow(shopId: Long, from: String) {
            Puree.send(ShopFollowLog("unfollow", shopId, from))
        }
    }
}
