/*
 * Builds and sends the log records for registering watch items, removing them, viewing the item
 * list and leaflet list, and tapping leaflets, all bound to the "watch_items" table. The
 * constructor is private, so the companion functions are the only way to create an instance. Each
 * function picks one Action, fills only the fields that action needs and calls send() straight
 * away, so no caller ever holds an instance. Fields a function does not pass keep their null
 * defaults. Gson writes the enums as their SerializedName strings, such as register_watch_item.
 */
package jp.co.zenvera.android.bargain.log.log.leafletcompare

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 特売チラシ比較のアクションログ
 */

class LeafletCompareLog private constructor(
    /**
     * ログの種別
     */
    @SerializedName("action")
    private val action: Action,
    /**
     * ログの種別(詳細)
     */
    @SerializedName("type")
    private val type: Type? = null,
    /**
     * ウォッチアイテムID
     * (action: register_watch_item, deregister_watch_item, click_leaflet のみ)
     */
    @SerializedName("watch_item_id")
    private val watchItemId: Int? = null,
    /**
     * (画面上の)登録された商品の数、またはチラシの数
     * (action: imp_registered_item_list, imp_leaflets_list のみ)
     */
    @SerializedName("number_of_items")
    private val numberOfItems: Int? = null,
    /**
     * 店舗ID
     * (action: click_leaflet のみ)
     */
    @SerializedName("shop_id")
    private val shopId: Long? = null,
    /**
     * チラシID
     * (action: click_leaflet のみ)
     */
    @SerializedName("leaflet_id")
    private val leafletId: String? = null,
    /**
     * (画面上の)表示されているチラシの順番
     * (action: click_leaflet のみ)
     */
    @SerializedName("index")
    private val index: Int? = null,
    /**
     * 自動登録を行ったかどうか
     * (action: register_watch_item のみ)
     */
    @SerializedName("auto_registration")
    private val autoRegistration: Boolean? = null
) : ZenveraMobileAppLog(TABLE_NAME) {
    /**
     * ログの種別
     */
    private enum class Action {
        /** 商品名の登録 */
        @SerializedName("register_watch_item")
        REGISTER_WATCH_ITEM,

        /** 商品の削除 */
        @SerializedName("deregister_watch_item")
        DEREGISTER_WATCH_ITEM,

        /** 商品一覧表示 */
        @SerializedName("imp_registered_item_list")
        IMP_REGISTERED_ITEM_LIST,

        /** チラシ一覧表示 */
        @SerializedName("imp_leaflets_list")
        IMP_LEAFLETS_LIST,

        /** チラシのクリック */
        @SerializedName("click_leaflet")
        CLICK_LEAFLET,
    }

    /**
     * ログの種別(詳細)
     */
    private enum class Type {
        /** 通常商品の登録 */
        @SerializedName("register_regular_items")
        REGISTER_REGULAR_ITEMS,

        /** 登録のスキップ */
        @SerializedName("skip")
        SKIP,
    }

    /**
     * Holds the table name and one build-and-send function per Action value.
     */
    companion object {

        /**
         * Passed to ZenveraMobileAppLog as the destination table; WatchItemsViewerLog uses the
         * separate "watch_items_viewer" table.
         */
        private const val TABLE_NAME = "watch_items"

        /**
         * 商品名の登録ログ
         * @param watchItemId　ウォッチアイテムID
         * @param isAutoRegister 自動登録を行ったかどうか
         */
        fun logRegisterWatchItem(watchItemId: Int, isAutoRegister: Boolean) {
            // Only this function sets autoRegistration. For example, logRegisterWatchItem(42,
            // true) gives action register_watch_item, watch_item_id 42 and auto_registration true.
            LeafletCompareLog(
                action = Action.REGISTER_WATCH_ITEM,
                watchItemId = watchItemId,
                autoRegistration = isAutoRegister,
            ).send()
        }

        /**
         * 商品の削除ログ
         */
        fun logDeregisterWatchItem(watchItemId: Int) {
            // Sends only the watch item ID, with no auto_registration flag, so a deregistration
            // record does not record how the item was first added.
            LeafletCompareLog(
                action = Action.DEREGISTER_WATCH_ITEM,
                watchItemId = watchItemId,
            ).send()
        }

        /**
         * 商品一覧表示ログ
         */
        fun logImpRegisteredItemList(numberOfWatchItems: Int) {
            // Stores the count of watch items under number_of_items, the same key that the
            // leaflet-list impression uses. The action field is the only thing that tells the two
            // counts apart.
            LeafletCompareLog(
                action = Action.IMP_REGISTERED_ITEM_LIST,
                numberOfItems = numberOfWatchItems,
            ).send()
        }

        /**
         * チラシ一覧表示ログ
         */
        fun logImpLeafletsList(numberOfLeafletProducts: Int) {
            // Stores the count of leaflet products in the shared numberOfItems field, tagged with
            // the imp_leaflets_list action.
            LeafletCompareLog(
                action = Action.IMP_LEAFLETS_LIST,
                numberOfItems = numberOfLeafletProducts,
            ).send()
        }

        /**
         * チラシのクリックログ
         * @param shopId 店舗ID
         * @param leafletId チラシID
         * @param index チラシの順番
         */
        fun logClickLeaflet(watchItemId: Int, shopId: Long, leafletId: String, index: Int) {
            // A click_leaflet record carries the most fields: the watch item, the shop, the
            // leaflet and the leaflet's position on screen. The index is passed through unchanged,
            // so it uses whatever base the caller counts from.
            LeafletCompareLog(
                action = Action.CLICK_LEAFLET,
                watchItemId = watchItemId,
                shopId = shopId,
                leafletId = leafletId,
                index = index,
            ).send()
        }
    }
}
