/*
 * Logs home-screen navigation as a home_navigation entry. logNavigation takes the action, the
 * target page and optional shop and tab ids, and sends the entry at once.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class HomeNavigationLog private constructor(
        @SerializedName("action")
        private val action: Action,

        @SerializedName("page")
        private val page: Page,

        @SerializedName("shop_id")
        private val shopId: Long?,

        @SerializedName("tab_id")
        private val tabId: Long?,

        @SerializedName("index")
        private val index: Int?
) : ZenveraMobileAppLog("home_navigation") {

    companion object {
        /**
         * index is required but follows two defaulted ids, so a caller that skips shopId or tabId
         * must pass index by name.
         */
        fun logNavigation(
                action: Action,
                page: Page,
                shopId: Long? = null,
                tabId: Long? = null,
                index: Int
        ) {
            HomeNavigationLog(action, page, shopId, tabId, index).send()
        }
    }

    enum class Action {
        @SerializedName("slide")
        SLIDE, // ホーム画面でスワイプ操作をした時

        @SerializedName("click_navigation_button")
        CLICK_NAVIGATION_BUTTON // ホーム画面下部のナビゲーションボタンをタップした時
    }

    enum class Page {
        // トップタブ
        @SerializedName("top")
        TOP,

        // Webタブ
        @SerializedName("web")
        WEB,

        // 店舗
        @SerializedName("shop")
        SHOP
    }

}
