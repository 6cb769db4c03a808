/*
 * Builds shop_reporting product logs for each screen. Nested sealed interfaces give default
 * methods per action (memo add, product impression, product click, product link click), and the
 * inner classes combine them with a view page name. Impressions go through the inherited
 * sendWithSessionUnique, so each product id is sent once per session. The other actions call send
 * on every call. Each inner class points its sender at the enclosing singleton, so all screens
 * share one dedup record.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting.product

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.di.IoDispatcher
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.SessionUniqueLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.SessionUniqueLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.ShopReportingLog
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * shop_reporting(商品関連)
 */
@Singleton
class ShopReportingProductLogSender @Inject constructor(
    private val sessionIdDataStore: SessionIdDataStore,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SessionUniqueLogSender<String>(sessionIdDataStore, dispatcher) {

    /**
     * Action methods read viewPage from the implementing screen, so a new screen needs only these
     * two properties plus the action interfaces it supports.
     */
    sealed interface Component {
        val sender: ShopReportingProductLogSender
        val viewPage: String

        sealed interface Memo : Component {
            sealed interface Add : Memo {
                /**
                 * Sent on every call, with no per-session deduplication.
                 */
                fun addMemo(shopId: Long, productId: String) {
                    ShopReportingProductLog(
                        action = "add_memo",
                        shopId = shopId,
                        productId = productId,
                        viewPage = viewPage
                    ).send()
                }
            }
        }

        sealed interface Product : Component {
            sealed interface Imp : Product {
                // Impressions are sent only once per product within a session
                fun impProduct(shopId: Long, productId: String, index: Int) {
                    // Running with the sender as receiver brings its member extension
                    // sendWithSessionUnique into scope. index is logged but is not part of the
                    // key, so the same product shown at a new position in the same session is not
                    // sent again.
                    sender.run {
                        ShopReportingProductLog(
                            action = "imp_product",
                            shopId = shopId,
                            productId = productId,
                            viewPage = this@Imp.viewPage,
                            index = index
                        ).sendWithSessionUnique()
                    }
                }
            }

            sealed interface Click : Product {
                /**
                 * Clicks are sent every time, even for a product already clicked in this session.
                 */
                fun clickProduct(shopId: Long, productId: String, index: Int) {
                    ShopReportingProductLog(
                        action = "click_product",
                        shopId = shopId,
                        productId = productId,
                        viewPage = viewPage,
                        index = index
                    ).send()
                }
            }
        }

        sealed interface ProductLink : Component {
            sealed interface Click : ProductLink {
                fun clickProductLink(shopId: Long, productId: String) {
                    ShopReportingProductLog(
                        action = "click_product_link",
                        shopId = shopId,
                        productId = productId,
                        viewPage = viewPage
                    ).send()
                }
            }
        }
    }

    /**
     * Base for ShopTop and ShopPreview, which differ only in view page; both log impressions and
     * clicks.
     */
    abstract inner class Shop : Component.Product.Imp, Component.Product.Click {
        override val sender: ShopReportingProductLogSender = this@ShopReportingProductLogSender
    }

    inner class ShopTop : Shop() {
        override val viewPage: String = ReportLog.Page.SHOP.logName
    }

    /**
     * Has the same actions as Shop but implements them directly rather than through the Shop base.
     */
    inner class CornerDetail : Component.Product.Imp, Component.Product.Click {
        override val sender: ShopReportingProductLogSender = this@ShopReportingProductLogSender
        override val viewPage: String = ReportLog.Page.CORNER.logName
    }

    /**
     * The product detail screen logs only memo additions and product link clicks, so none of its
     * logs are deduplicated.
     */
    inner class ProductDetail : Component.Memo.Add, Component.ProductLink.Click {
        override val sender: ShopReportingProductLogSender = this@ShopReportingProductLogSender
        override val viewPage: String = ReportLog.Page.PRODUCT.logName
    }

    inner class ShopPreview : Shop() {
        override val viewPage: String = ReportLog.Page.SHOP_PREVIEW.logName
    }

    /**
     * index stays null for actions that do not pass it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class ShopReportingProductLog(
        @SerializedName("action")
        val action: String,
        @SerializedName("shop_id")
        private val shopId: Long,
        @SerializedName("product_id")
        private val productId: String,
        @SerializedName("view_page")
        private val viewPage: String,
        @SerializedName("index")
        private val index: Int? = null
    ) : ShopReportingLog(), SessionUniqueLog<String> {
        /**
         * The key is the product id alone, within its action; shopId and viewPage are ignored. An
         * imp_product for product "A" on ShopTop suppresses a later one for "A" on CornerDetail in
         * the same session.
         */
        override val uniqueValue: String get() = productId
        override val actionName: String get() = action
    }
}
