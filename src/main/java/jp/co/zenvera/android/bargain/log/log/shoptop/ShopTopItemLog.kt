/*
 * Sends one shop-top item log per call, each tied to a shop id. Because the constructor is
 * private, the companion functions are the only way to build a log. Each one fixes the action
 * string, fills only the optional fields that action needs and calls the inherited send() at once.
 * Values of type that come from enums are their constant names in lowercase.
 */
package jp.co.zenvera.android.bargain.log.log.shoptop

import com.google.gson.annotations.SerializedName
import java.util.Locale
import jp.co.zenvera.android.bargain.model.enums.BargainDate

class ShopTopItemLog private constructor(
  @SerializedName("action")
  private val action: String,

  @SerializedName("shop_id")
  private val shopId: Long,

  @SerializedName("product_id")
  private val productId: String? = null,

  @SerializedName("corner_id")
  private val productCornerId: String? = null,

  @SerializedName("tab_order")
  private val tabOrder: Int? = null,

  @SerializedName("type")
  private var type: String? = null,

  @SerializedName("plan")
  private var plan: String? = null,

  @SerializedName("business_category")
  private var businessCategory: String? = null,
) : ZenveraAndroidShopTopLog() {

  companion object {
    fun logOfficialLinksClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_official_links",
        shopId = shopId,
      ).send()
    }

    fun logOfficialLinksImp(shopId: Long) {
      ShopTopItemLog(
        action = "imp_official_links",
        shopId = shopId,
      ).send()
    }

    fun logDispensingClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_dispensing",
        shopId = shopId,
      ).send()
    }

    fun logDispensingImp(shopId: Long) {
      ShopTopItemLog(
        action = "imp_dispensing",
        shopId = shopId,
      ).send()
    }

    /**
     * tabOrder goes out unchanged as tab_order, and no range is checked here.
     */
    fun logTabSelect(shopId: Long, tabOrder: Int) {
      ShopTopItemLog(
        action = "select_tab",
        shopId = shopId,
        tabOrder = tabOrder,
      ).send()
    }

    /**
     * Locale.ENGLISH keeps lowercase() from applying locale-specific letter rules, so the type
     * value matches the constant name on any device.
     */
    fun logDateTabClick(shopId: Long, date: BargainDate) {
      ShopTopItemLog(
        action = "click_date_tab",
        shopId = shopId,
        type = date.name.lowercase(Locale.ENGLISH),
      ).send()
    }

    /**
     * productId and productCornerId default to null when not given. The card decides type, so
     * CORNER_LOAD_MORE becomes "corner_load_more".
     */
    fun logCardClick(
      shopId: Long,
      card: Card,
      productId: String? = null,
      productCornerId: String? = null,
    ) {
      ShopTopItemLog(
        action = "click_content",
        shopId = shopId,
        productId = productId,
        productCornerId = productCornerId,
        type = card.name.lowercase(Locale.ENGLISH),
      ).send()
    }

    fun logEparkPrescriptionReservationClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_epark_prescription_reservation",
        shopId = shopId,
      ).send()
    }

    fun logLeafletMenuClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_leaflet_menu",
        shopId = shopId,
      ).send()
    }

    fun logAnnouncementMenuClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_announcement_menu",
        shopId = shopId,
      ).send()
    }

    fun logCouponMenuClick(shopId: Long) {
      ShopTopItemLog(
        action = "click_coupon_menu",
        shopId = shopId,
      ).send()
    }
  }

  /**
   * Constant names become the type value of click_content, so renaming a constant changes the
   * logged string.
   */
  enum class Card {
    PREFERRED_ANNOUNCEMENT,
    ANNOUNCEMENT,
    CORNER_LINK,
    CORNER_LOAD_MORE,
    NEAR_SHOP,
    PRODUCT,
    COUPON,
    LEAFLET,
    BOOKLET,
    SHOP_INFO,
    SHOP_TITLE,
    TEL,
    RECRUITMENT,
  }
}
