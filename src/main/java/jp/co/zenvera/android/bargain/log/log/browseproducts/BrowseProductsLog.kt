/*
 * Logs product browsing under the find_products event name. Each entry point in the companion
 * fixes one Action and fills only the fields that action needs, leaving the rest at their null
 * defaults, then sends the instance. Section and Type are public so callers can pass them in.
 * Action stays private and is chosen only by which function is called.
 */
package jp.co.zenvera.android.bargain.log.log.browseproducts

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 商品探索に関するログ
 */
class BrowseProductsLog private constructor(
        @SerializedName("action") private val action: Action,
        @SerializedName("leaflet_product_id") private val leafletProductId: String? = null,
        @SerializedName("leaflet_id") private val leafletId: String? = null,
        @SerializedName("shop_id") private val shopId: Long? = null,
        @SerializedName("watch_item_id") private val watchItemId: Int? = null,
        @SerializedName("section") private val section: Section? = null,
        @SerializedName("text") private val text: String? = null,
        @SerializedName("type") private val type: Type? = null
) : ZenveraMobileAppLog("find_products") {

    /**
     * Constant names map to logged values through SerializedName, e.g. SWITCH_SORT becomes
     * "switch_sort".
     */
    private enum class Action {
        @SerializedName("imp_product") IMP_PRODUCT,
        @SerializedName("click_product") CLICK_PRODUCT,
        @SerializedName("switch_item") SWITCH_ITEM,
        @SerializedName("stop_testing") STOP_TESTING,
        @SerializedName("search_item") SEARCH_ITEM,
        @SerializedName("switch_sort") SWITCH_SORT
    }

    /**
     * The list area a watch switch came from; only logSwitchItem passes it.
     */
    enum class Section {
        @SerializedName("seasonal") SEASONAL,
        @SerializedName("regular") REGULAR,
        @SerializedName("list") LIST,
        @SerializedName("filtering") FILTERING
    }

    /**
     * The sort order the user chose; only logSwitchSort passes it.
     */
    enum class Type {
        @SerializedName("nearest") NEAREST,
        @SerializedName("newest") NEWEST,
        @SerializedName("lowest_price") LOWEST_PRICE
    }

    companion object {

        /**
         * 商品のインプレッションログ
         *
         * @param leafletProductId チラシ商品ID
         * @param leafletId チラシID
         * @param shopId 店舗ID
         * @param watchItemId ウォッチID
         */
        fun logImpressionProduct(leafletProductId: String, leafletId: String, shopId: Long, watchItemId: Int) {
            // Named arguments make the listing order irrelevant: leafletId comes last here but
            // still fills its own field, while section, text and type stay null.
            BrowseProductsLog(
                    Action.IMP_PRODUCT,
                    leafletProductId = leafletProductId,
                    shopId = shopId,
                    watchItemId = watchItemId,
                    leafletId = leafletId
            ).send()
        }

        /**
         * 商品のクリックログ
         *
         * @param leafletProductId チラシ商品ID
         * @param leafletId チラシID
         * @param shopId 店舗ID
         * @param watchItemId ウォッチID
         */
        fun logClickProduct(leafletProductId: String, leafletId: String, shopId: Long, watchItemId: Int) {
            // Sets the same fields as the impression log, so the two can be told apart by action
            // alone.
            BrowseProductsLog(
                    Action.CLICK_PRODUCT,
                    leafletProductId = leafletProductId,
                    shopId = shopId,
                    watchItemId = watchItemId,
                    leafletId = leafletId
            ).send()
        }

        /**
         * ウォッチを切り替えた時のログ
         *
         * @param watchItemId ウォッチID
         * @param section セクション
         */
        fun logSwitchItem(watchItemId: Int, section: Section) {
            // Only watchItemId and section are set; the product, leaflet and shop fields stay
            // null.
            BrowseProductsLog(
                    Action.SWITCH_ITEM,
                    watchItemId = watchItemId,
                    section = section
            ).send()
        }

        /**
         * 検索を行った時のログ
         *
         * @param text 検索ワード
         */
        fun logSearchItem(text: String) {
            // The search word is sent as given in text, and no other field is set.
            BrowseProductsLog(
                    Action.SEARCH_ITEM,
                    text = text
            ).send()
        }

        /**
         * 商品の並び替えを行った時のログ
         *
         * @param type タイプ
         */
        fun logSwitchSort(type: Type) {
            // Only type is set; for example, Type.LOWEST_PRICE is written as lowest_price.
            BrowseProductsLog(
                    Action.SWITCH_SORT,
                    type = type
            ).send()
        }
    }
}
