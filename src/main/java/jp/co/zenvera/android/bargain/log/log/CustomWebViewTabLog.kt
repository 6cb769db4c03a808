/*
 * Sends tab events from the in-app web view under the "webview_tab" log name. Action and move type
 * are stored as strings made by toLowerCaseName() on the enums, so the enums need no
 * @SerializedName. Each companion function fills only the fields its action uses.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.common.extension.toLowerCaseName

/**
 * Unlike the other log classes, this constructor is public. That lets callers build a record with
 * any action string, not just the enum-derived ones.
 */
class CustomWebViewTabLog(
    @SerializedName("action") private val action: String,
    @SerializedName("tab_id") private val tabId: Long? = null,
    @SerializedName("move_type") private val moveType: String? = null,
    @SerializedName("url") private val url: String? = null
) : ZenveraMobileAppLog("webview_tab") {

    enum class Action {
        ADD_TAB,
        ARRIVE_TAB,
        VIEW
    }

    enum class MoveType {
        SELECTED
    }

    companion object {

        /**
         * タブ追加
         */
        fun addTab(tabId: Long) {
            CustomWebViewTabLog(action = Action.ADD_TAB.toLowerCaseName(), tabId = tabId).send()
        }

        /**
         * タブ切り替え
         */
        fun arriveTab(tabId: Long, moveType: MoveType) {
            CustomWebViewTabLog(
                action = Action.ARRIVE_TAB.toLowerCaseName(),
                tabId = tabId,
                moveType = moveType.toLowerCaseName()
            ).send()
        }

        /**
         * URL表示
         */
        fun view(tabId: Long, url: String?) {
            // A null url is passed through as it is, so a view record may lack a url.
            CustomWebViewTabLog(
                action = Action.VIEW.toLowerCaseName(),
                tabId = tabId,
                url = url
            ).send()
        }
    }
}
