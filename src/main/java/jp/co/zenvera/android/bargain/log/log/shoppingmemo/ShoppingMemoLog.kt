/*
 * Logs shopping memo screen events under the name memo, which is passed to ZenveraMobileAppLog.
 * Every companion function builds one instance with a fixed Action, fills only the fields that
 * action uses and leaves the rest null, then calls send() straight away. The narrower enums, such
 * as AddTextMemoType, each carry a logType taken from Type, so a function's parameter type limits
 * which Type values it can log with its action. The private constructor and the private Action
 * enum keep all logging going through these functions.
 */
package jp.co.zenvera.android.bargain.log.log.shoppingmemo

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 買い物メモ画面のログ
 */
class ShoppingMemoLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("shop_count") private val shopCount: Int? = null,
    @SerializedName("type") private val type: Type? = null,
    @SerializedName("text") private val text: String? = null,
    @SerializedName("shop_id") private val shopId: Long? = null,
    @SerializedName("leaflet_id") private val leafletId: String? = null,
    @SerializedName("memo_count") private val memoCount: Int? = null,
    @SerializedName("from") private val from: String? = null
) : ZenveraMobileAppLog("memo") {

    /**
     * Private, so an action can only be set by the companion function that uses it; ADD_MEMO is
     * the one action shared by two functions, text and product memo adds.
     */
    private enum class Action {
        @SerializedName("open_memo")
        OPEN_MEMO,

        @SerializedName("add_memo")
        ADD_MEMO,

        @SerializedName("add_leaflet_memo")
        ADD_LEAFLET_MEMO,

        @SerializedName("edit_memo")
        EDIT_MEMO,

        @SerializedName("move_memo")
        MOVE_MEMO,

        @SerializedName("delete_memo")
        DELETE_MEMO,

        @SerializedName("add_shop")
        ADD_SHOP,

        @SerializedName("delete_shop")
        DELETE_SHOP,

        @SerializedName("change_layout")
        CHANGE_LAYOUT
    }

    /**
     * Reached through the narrower enums below. Some values, such as LIST and AUTO_COMPLETE, come
     * from more than one of them, so the action sent with the type tells them apart.
     */
    enum class Type {
        @SerializedName("free_text")
        FREE_TEXT,

        @SerializedName("free_text_from_all_memo")
        FREE_TEXT_FROM_ALL_MEMO,

        @SerializedName("free_text_from_shop_memo")
        FREE_TEXT_FROM_SHOP_MEMO,

        @SerializedName("history")
        HISTORY,

        @SerializedName("autocomplete")
        AUTO_COMPLETE,

        @SerializedName("product")
        PRODUCT,

        @SerializedName("suggested_recipes")
        SUGGESTED_RECIPES,

        @SerializedName("select")
        SELECT,

        @SerializedName("expired")
        EXPIRED,

        @SerializedName("shop_delete")
        SHOP_DELETE,

        @SerializedName("edit")
        EDIT,

        @SerializedName("leaflet")
        LEAFLET,

        @SerializedName("list")
        LIST,

        @SerializedName("memo_add")
        MEMO_ADD,

        @SerializedName("long_press")
        LONG_PRESS,

        @SerializedName("bottom_button")
        BOTTOM_BUTTON,

        @SerializedName("shop_menu")
        SHOP_MENU,

        @SerializedName("tile")
        TILE,

        @SerializedName("watch_item")
        WATCH_ITEM,

        @SerializedName("find_products")
        FIND_PRODUCTS
    }

    // テキストメモ追加の種類
    enum class AddTextMemoType(val logType: Type) {
        // 買い物メモのフリーテキストから追加
        FREE_TEXT_FROM_ALL_MEMO(Type.FREE_TEXT_FROM_ALL_MEMO),

        // お店ごとの買い物メモからフリーテキスト追加
        FREE_TEXT_FROM_SHOP_MEMO(Type.FREE_TEXT_FROM_SHOP_MEMO),

        // 履歴
        HISTORY(Type.HISTORY),

        // オートコンプリート検索結果から追加
        AUTO_COMPLETE(Type.AUTO_COMPLETE)
    }

    // 商品メモ追加の種類
    enum class AddProductMemoType(val logType: Type) {
        // 商品ページ
        PRODUCT(Type.PRODUCT),

        // おすすめのレシピ
        SUGGESTED_RECIPES(Type.SUGGESTED_RECIPES)
    }

    // テキストのメモ編集の種類
    enum class EditTextMemoType(val logType: Type) {
        // フリーテキスト
        FREE_TEXT(Type.FREE_TEXT),

        // オートコンプリート
        AUTO_COMPLETE(Type.AUTO_COMPLETE)
    }

    // メモ削除の種類
    enum class DeleteMemoType(val logType: Type) {
        // セレクト
        SELECT(Type.SELECT),

        // 期限切れ削除
        EXPIRED(Type.EXPIRED),

        // ショップ単位削除
        SHOP_DELETE(Type.SHOP_DELETE),

        // 編集時
        EDIT(Type.EDIT),

        // リーフレットモード削除
        LEAFLET(Type.LEAFLET)
    }

    // ショップ追加の種類
    enum class AddShopType(val logType: Type) {
        // リストモード
        LIST(Type.LIST),

        // メモ追加
        MEMO_ADD(Type.MEMO_ADD)
    }

    // リーフレットからのメモ追加のタイプ
    enum class AddLeafletMemoType(val logType: Type) {
        // 長押し
        LONG_PRESS(Type.LONG_PRESS),

        // フローティングアクションボタン
        BOTTOM_BUTTON(Type.BOTTOM_BUTTON),

        // ショップメニュー
        SHOP_MENU(Type.SHOP_MENU),

        // ウォッチアイテム
        WATCH_ITEM(Type.WATCH_ITEM),

        // 広告のFindProducts
        FIND_PRODUCTS(Type.FIND_PRODUCTS)
    }

    /**
     * Switches between list and tile layouts. LIST here yields the same list value as
     * AddShopType.LIST, but it is logged with change_layout instead of add_shop.
     */
    enum class LeafletMemoDisplayType(val logType: Type) {
        // リストモード
        LIST(Type.LIST),
        // サムネイルモード
        TILE(Type.TILE)
    }

    /**
     * None of these functions keeps the log it builds or shares state with another, so each call
     * stands alone.
     */
    companion object {

        /**
         * Logs open_memo with the number of shops and the given from value; the type and ID fields
         * stay null.
         */
        fun logOpenMemo(shopCount: Int, from: String) {
            ShoppingMemoLog(
                action = Action.OPEN_MEMO,
                shopCount = shopCount,
                from = from
            ).send()
        }

        /**
         * テキストのメモを追加したときのログ
         * @param text テキストメモに追加されたテキスト
         * @param shopId テキストメモ追加したお店のID
         */
        fun logAddTextMemo(text: String, shopId: Long, addType: AddTextMemoType) {
            // Only a shopId of exactly 0 becomes null. Unlike ShareLog.shareMemo, a negative ID
            // such as -1 is sent as -1.
            ShoppingMemoLog(
                action = Action.ADD_MEMO,
                type = addType.logType,
                text = text,
                shopId = if(shopId == 0L) null else shopId
            ).send()
        }

        /**
         * 商品のメモを追加したときのログ
         * @param productName 商品名
         * @param shopId 商品ページ経由の場合は商品ページを閲覧しているお店ID。それ以外はメモへ遷移するジャンルページを開いているお店ID
         */
        fun logAddProductMemo(shopId: Long, productName: String, addType: AddProductMemoType) {
            // shopId is sent as given, even 0, and the product name goes into the same text field
            // that text memos use.
            ShoppingMemoLog(
                action = Action.ADD_MEMO,
                type = addType.logType,
                text = productName,
                shopId = shopId
            ).send()
        }

        /**
         * リーフレットからのメモ追加
         *
         * @param shopId お店ID
         * @param leafletId リーフレットID
         */
        fun logAddLeafletMemo(
            shopId: Long,
            leafletId: String,
            addType: AddLeafletMemoType
        ) {
            // Sends add_leaflet_memo with both the shop and leaflet IDs plus how the add was
            // triggered; for example, WATCH_ITEM gives type watch_item.
            ShoppingMemoLog(
                action = Action.ADD_LEAFLET_MEMO,
                type = addType.logType,
                shopId = shopId,
                leafletId = leafletId
            ).send()
        }

        /**
         * テキストのメモを編集したときのログ
         * @param text テキストメモで編集されたテキスト
         * @param shopId テキストメモを編集したお店ページのID
         */
        fun logEditMemo(text: String, shopId: Long?, editType: EditTextMemoType) {
            // Unlike logAddTextMemo, shopId is already nullable here and is passed through with no
            // 0-to-null mapping.
            ShoppingMemoLog(
                action = Action.EDIT_MEMO,
                type = editType.logType,
                text = text,
                shopId = shopId
            ).send()
        }

        /**
         * メモを移動したときのログ
         * @param shopId 移動先のお店のIDを渡します。お店指定なしの場合はnullで渡します。
         */
        fun logMoveMemo(shopId: Long?) {
            // Only the action and shop_id are set, so type, text and the counts all stay null.
            ShoppingMemoLog(
                action = Action.MOVE_MEMO,
                shopId = shopId
            ).send()
        }

        /**
         * 一括削除時のログ
         * @param deleteMemoCount 削除した件数
         * @param deleteType 削除したタイプ
         */
        fun logDeleteMemo(deleteMemoCount: Int, deleteType: DeleteMemoType) {
            // For example, logDeleteMemo(5, DeleteMemoType.EXPIRED) sends action delete_memo, type
            // expired and memo_count 5.
            ShoppingMemoLog(
                action = Action.DELETE_MEMO,
                type = deleteType.logType,
                memoCount = deleteMemoCount
            ).send()
        }

        fun logAddShop(shopId: Long, addType: AddShopType) {
            // The add type says where the shop was added from: LIST gives type list and MEMO_ADD
            // gives type memo_add.
            ShoppingMemoLog(
                action = Action.ADD_SHOP,
                type = addType.logType,
                shopId = shopId
            ).send()
        }

        fun logDeleteShop(shopId: Long) {
            // Sends delete_shop with the shop ID alone; no type is recorded for removing a shop.
            ShoppingMemoLog(
                action = Action.DELETE_SHOP,
                shopId = shopId
            ).send()
        }

        // リーフレットモードの表示切り替え
        fun logChangeLayout(displayType: LeafletMemoDisplayType) {
            // Only the action and type are set; a layout change carries no shop or leaflet ID.
            ShoppingMemoLog(
                action = Action.CHANGE_LAYOUT,
                type = displayType.logType
            ).send()
        }
    }
}
