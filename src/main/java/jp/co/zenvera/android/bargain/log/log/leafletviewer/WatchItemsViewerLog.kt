/*
 * Builds and sends log records for the watch-item leaflet viewer: leaflet impressions, taps on the
 * left and right move buttons, opening the full viewer, tapping a shop name and reporting a
 * problem. They go to the "watch_items_viewer" table through ZenveraMobileAppLog. The constructor
 * is private, and each companion function chooses one Action, sets the fields for it and sends at
 * once. Type is public because callers of logReportProblem pick the report kind, while Action
 * stays private.
 */
package jp.co.zenvera.android.bargain.log.log.leafletviewer

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * One type field carries either the move direction (left or right) or the report reason, depending
 * on the action.
 */
class WatchItemsViewerLog private constructor(
    /**
     * ログの種別
     */
    @SerializedName("action")
    private val action: Action,
    /**
     * 移動ボタンの向き、または報告の種別
     * (action: click_move_button, report_problem のみ)
     */
    @SerializedName("type")
    private val type: Type? = null,
    /**
     * 店舗ID
     * (action: imp_leaflet, click_leaflet_viewer, click_shop_page, report_problem のみ)
     */
    @SerializedName("shop_id")
    private val shopId: Long? = null,
    /**
     * チラシID
     * (action: imp_leaflet, click_leaflet_viewer, report_problem のみ)
     */
    @SerializedName("leaflet_id")
    private val leafletId: String? = null,
    /**
     * チラシの商品ID
     * (action: report_problem のみ)
     */
    @SerializedName("leaflet_product_id")
    private val leafletProductId: String? = null,
    /**
     * ウォッチアイテムID
     * (action: report_problem のみ)
     */
    @SerializedName("watch_item_id")
    private val watchItemId: Int? = null,
) : ZenveraMobileAppLog(TABLE_NAME) {

    /**
     * Private, so an action can only be chosen through the companion functions.
     */
    private enum class Action {
        /** チラシが表示され、スクロールを行わず 1 秒が経過した時 */
        @SerializedName("imp_leaflet")
        IMP_LEAFLET,

        /** 左右に表示される「戻る」「進む」ボタンをタップされた時 */
        @SerializedName("click_move_button")
        CLICK_MOVE_BUTTON,

        /** チラシの商品価格がタップされ、チラシビューワが開いた時 */
        @SerializedName("click_leaflet_viewer")
        CLICK_LEAFLET_VIEWER,

        /** 価格が表示されている店舗とお気に入りの広告主の名前がタップされた時 */
        @SerializedName("click_shop_page")
        CLICK_SHOP_PAGE,

        /** 問題の報告をした時 */
        @SerializedName("report_problem")
        REPORT_PROBLEM,
    }

    /**
     * LEFT and RIGHT are set inside logClickMoveButton. The other values are passed in by callers
     * of logReportProblem.
     */
    enum class Type {
        /** 左ボタンをクリック */
        @SerializedName("left")
        LEFT,

        /** 右ボタンをクリック */
        @SerializedName("right")
        RIGHT,

        /** OCRが失敗したので使えない */
        @SerializedName("ocr_error")
        OCR_ERROR,

        /** 価格が見つかりません */
        @SerializedName("no_price")
        NO_PRICE,

        /** 表示されているチラシの画像がおかしい */
        @SerializedName("no_image")
        NO_IMAGE,

        /** その他 */
        @SerializedName("other")
        OTHER,
    }

    /**
     * Each function here creates a new instance and sends it in the same expression.
     */
    companion object {

        /**
         * The constructor passes this value to ZenveraMobileAppLog, so every instance of this
         * class logs to the same table.
         */
        private const val TABLE_NAME = "watch_items_viewer"

        /**
         * チラシの商品価格がタップされ、チラシビューワが開いた時
         * @param shopId　店舗ID
         * @param leafletId チラシID
         */
        fun logClickLeafletViewer(shopId: Long, leafletId: String) {
            // Sends shop and leaflet IDs but no product or watch item, unlike a problem report.
            WatchItemsViewerLog(
                action = Action.CLICK_LEAFLET_VIEWER,
                shopId = shopId,
                leafletId = leafletId,
            ).send()
        }

        /**
         * 価格が表示されている店舗とお気に入りの広告主の名前がタップされた時
         */
        fun logClickShopPage(shopId: Long) {
            // Only the shop ID is known at this point, so leafletId and the other fields stay
            // null.
            WatchItemsViewerLog(
                action = Action.CLICK_SHOP_PAGE,
                shopId = shopId
            ).send()
        }

        /**
         * チラシが表示され、スクロールを行わず 1 秒が経過した時
         */
        fun logImpLeaflet(shopId: Long, leafletId: String) {
            // Uses the same fields as logClickLeafletViewer; only the action differs, which
            // separates a passive one-second view from a tap.
            WatchItemsViewerLog(
                action = Action.IMP_LEAFLET,
                shopId = shopId,
                leafletId = leafletId
            ).send()
        }

        /**
         * 左右に表示される「戻る」「進む」ボタンをタップされた時
         */
        fun logClickMoveButton(isLeft: Boolean) {
            // Maps the flag to a direction: true gives left and false gives right. No shop or
            // leaflet is recorded.
            WatchItemsViewerLog(
                action = Action.CLICK_MOVE_BUTTON,
                type = if (isLeft) Type.LEFT else Type.RIGHT
            ).send()
        }

        /**
         * 問題の報告をした時
         */
        fun logReportProblem(
            shopId: Long,
            reportProblemType: Type,
            leafletId: String,
            leafletProductId: String,
            watchItemId: Int,
        ) {
            // A problem report is the only action that fills every field: the reason, shop,
            // leaflet, leaflet product and watch item.
            WatchItemsViewerLog(
                action = Action.REPORT_PROBLEM,
                type = reportProblemType,
                shopId = shopId,
                leafletId = leafletId,
                leafletProductId = leafletProductId,
                watchItemId = watchItemId
            ).send()
        }

    }
}
