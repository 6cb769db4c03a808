/*
 * Builds share events under the name share, which is passed to ZenveraMobileAppLog. Each companion
 * function picks an Action and a Type, fills only the fields that kind of share has, and calls
 * send() on the new instance. The private constructor and the private Action enum keep callers to
 * these functions.
 */
package jp.co.zenvera.android.bargain.log.log.share

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class ShareLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("type") private val type: Type,
    @SerializedName("shop_id") private val shopId: Long? = null,
    @SerializedName("leaflet_id") private val leafletId: String? = null,
    @SerializedName("number_of_items") private val numberOfItems: Int? = null,
    @SerializedName("destination") private val destination: String? = null
) : ZenveraMobileAppLog("share") {
    enum class Type {
        @SerializedName("shop")
        SHOP,

        @SerializedName("leaflet")
        LEAFLET,

        @SerializedName("memo")
        MEMO
    }

    private enum class Action {
        @SerializedName("share")
        SHARE,

        @SerializedName("start_sharing")
        START_SHARING
    }

    companion object {
        fun shareShop(shopId: Long) {
            ShareLog(Action.SHARE, Type.SHOP, shopId = shopId).send()
        }

        fun shareLeaflet(shopId: Long, leafletId: String) {
            ShareLog(Action.SHARE, Type.LEAFLET, shopId = shopId, leafletId = leafletId).send()
        }

        /**
         * A shopId of zero or below is logged as null, so shareMemo(0, 3, null) sends shop_id null
         * with number_of_items 3.
         */
        fun shareMemo(shopId: Long, numberOfItems: Int, destination: String?) {
            ShareLog(
                Action.SHARE,
                Type.MEMO,
                shopId = if (shopId <= 0) null else shopId,
                numberOfItems = numberOfItems,
                destination = destination
            ).send()
        }

        /**
         * Sends only action start_sharing and the given type; every ID and count field stays null.
         */
        fun startSharing(type: Type) {
            ShareLog(Action.START_SHARING, type).send()
        }
    }
}
