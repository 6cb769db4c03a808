/*
 * Logs the four web2app walkthrough events under "web2app_walk_through". Each companion function
 * takes a Long shop id, turns it into its decimal text (42L becomes "42") and sends one entry with
 * the matching action. As a result, shop_id is serialized as a string here, whereas WalkthroughLog
 * sends it as a number. The private constructor and private Action keep callers limited to these
 * four functions.
 */
package jp.co.zenvera.android.bargain.log.log.web2app

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class Web2AppWalkThroughLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("shop_id")
    private val shopId: String
) : ZenveraMobileAppLog(
    "web2app_walk_through"
) {

    private enum class Action {

        @SerializedName("view")
        VIEW,

        @SerializedName("click_next")
        CLICK_NEXT,

        @SerializedName("click_other_shops")
        CLICK_OTHER_SHOPS,

        @SerializedName("click_login")
        CLICK_LOGIN
    }

    companion object {
        fun logView(shopId: Long) {
            Web2AppWalkThroughLog(
                action = Action.VIEW,
                shopId = shopId.toString()
            ).send()
        }

        fun logClickNext(shopId: Long) {
            Web2AppWalkThroughLog(
                action = Action.CLICK_NEXT,
                shopId = shopId.toString()
            ).send()
        }

        fun logClickOtherShops(shopId: Long) {
            Web2AppWalkThroughLog(
                action = Action.CLICK_OTHER_SHOPS,
                shopId = shopId.toString()
            ).send()
        }

        fun logClickLogin(shopId: Long) {
            Web2AppWalkThroughLog(
                action = Action.CLICK_LOGIN,
                shopId = shopId.toString()
            ).send()
        }
    }

}
