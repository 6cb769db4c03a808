/*
 * Reports that a screen was hidden, with the screen kind, the shop id and the seconds spent there.
 * logViewDisappear is the only way to build one, and it sends the log at once.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * 画面が非表示になった時のログ
 */
class ViewDisappearLog private constructor(
    @SerializedName("view") private val view: ViewType,
    @SerializedName("shop_id") private val shopId: Long,
    /**
     * ページの滞在時間（秒）
     */
    @SerializedName("time_on_page") private val timeOnPageSec: Long
) : BargainLog {
    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"

    @SerializedName("event")
    private val event: String = "view_disappear"

    /**
     * Copies event, so action and event both hold "view_disappear". Event must stay declared above
     * this field, because Kotlin runs property initializers in order and event would still be null
     * here otherwise.
     */
    @SerializedName("action")
    private val action: String = event

    enum class ViewType {
        /**
         * チラシ View
         */
        @SerializedName("leaflet")
        LEAFLET,

        /**
         * 店舗 View
         */
        @SerializedName("shop")
        SHOP,

        /**
         * 店舗 View のプレビューモード
         */
        @SerializedName("shop_preview")
        SHOP_PREVIEW
    }

    companion object {
        fun logViewDisappear(view: ViewType, shopId: Long, timeOnPageSec: Long) {
            ViewDisappearLog(
                view,
                shopId,
                timeOnPageSec
            ).send()
        }
    }
}
