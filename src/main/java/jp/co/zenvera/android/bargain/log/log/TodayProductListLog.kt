/*
 * Sends records for the today's-bargains product list screen, one record per companion function
 * call. Each function fixes the action string and fills only the fields that action uses, leaving
 * the rest null. Every record carries the event today_products and the table name. The constructor
 * is public, so other code can also build a record with any action.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * 今日の特売まとめ -> 商品一覧画面に使用するログ
 *
 */
class TodayProductListLog(
  @SerializedName("action")
  private val action: String,
  @SerializedName("count")
  private val count: Int? = null,
  @SerializedName("shop_id")
  private val shopId: Long? = null,
  @SerializedName("product_id")
  private val productId: String? = null
  ) : BargainLog {

  // ======================================================================================
  // Json Field
  // ======================================================================================

  @SerializedName("event")
  private val event = "today_products"

  @SerializedName("table_name")
  private val tableName = "zenvera_android"

  // ======================================================================================
  // Companion Object
  // ======================================================================================

  companion object {
    /**
     * 特売情報があった商品数を送るログのファクトリーメソッド
     *
     */
    fun logAvailableProductsCount(count: Int) {
      // count is sent as given, and zero or negative values are not filtered out.
      TodayProductListLog(
        action = "available_products_count",
        count = count
      ).send()
    }

    /**
     * 特売情報のあった店舗数を送るログのファクトリーメソッド
     *
     */
    fun logAvailableShopCount(count: Int) {
      TodayProductListLog(
        action = "available_shop_count",
        count = count
      ).send()
    }

    /**
     * 店舗IDと商品IDを送るファクトリーメソッド
     *
     */
    fun clickProduct(shopId: Long, productId: String) {
      // This is the only action that sends both shop_id and product_id.
      TodayProductListLog(
        action = "click_product",
        shopId = shopId,
        productId = productId
      ).send()
    }

    /**
     * 店舗IDを送るファクトリーメソッド
     *
     */
    fun clickShop(shopId: Long) {
      TodayProductListLog(
        action = "click_shop",
        shopId = shopId
      ).send()
    }

    /**
     * 店舗IDを送るファクトリーメソッド
     *
     */
    fun clickShopFooter(shopId: Long) {
      // Sends the same fields as clickShop, so only the action string tells the two records apart.
      TodayProductListLog(
        action = "click_shop_footer",
        shopId = shopId
      ).send()
    }
  }
}
