/*
 * Builds shop-summary analytics records, with the Gson field names as JSON keys, and sends each
 * one as soon as it is built. The Sender interface leaves six string-returning methods abstract
 * and uses them in default methods that fill a ShopSummaryLog and call send() from BargainLog. The
 * List object supplies the fixed strings. Every record sent through Sender carries
 * updateShopSummary() as its event, and only the action differs. ListItemState bundles a list
 * row's order, date and follow, priority and pickup flags, which the click and view records copy
 * field by field.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.common.extension.toLowerCaseName

/**
 * Every field except event and action defaults to null, so each sender sets only the subset it
 * needs; table_name is a constant set in the class body.
 */
class ShopSummaryLog(
  @SerializedName("event")
  private val event: String,
  @SerializedName("action")
  private val action: String,
  @SerializedName("shop_count")
  private val shopCount: Int? = null,
  @SerializedName("unfollow_shop_count")
  private val unfollowShopCount: Int? = null,
  @SerializedName("pickup_shop_count")
  private val pickupShopCount: Int? = null,
  @SerializedName("shop_id")
  private val shopId: Long? = null,
  @SerializedName("product_type")
  private val productType: String? = null,
  @SerializedName("view_shop_count")
  private val viewShopCount: Int? = null,
  @SerializedName("view_unfollow_shop_count")
  private val viewUnfollowShopCount: Int? = null,
  @SerializedName("view_pickup_shop_count")
  private val viewPickupShopCount: Int? = null,
  @SerializedName("order")
  private val order: Int? = null,
  @SerializedName("follow")
  private val follow: Boolean? = null,
  @SerializedName("priority")
  private val priority: Boolean? = null,
  @SerializedName("pickup")
  private val pickup: Boolean? = null,
  @SerializedName("date")
  private val date: String? = null,
) : BargainLog {

  // ======================================================================================
  // Json Fields
  // ======================================================================================

  @SerializedName("table_name")
  private val tableName = "zenvera_android"

  // ======================================================================================
  // Definitions
  // ======================================================================================

  interface Sender {
    fun viewSummaryCard(): String

    /**
     * Supplies the event value shared by every record this interface sends, including the count
     * and update records.
     */
    fun updateShopSummary(): String
    /**
     * Each no-argument method here shares its name with a sending overload below, and Kotlin tells
     * them apart by parameter count, so an implementation overrides only these.
     */
    fun clickProduct(): String
    fun clickShopEvent(): String
    fun clickShop(): String
    fun clickAnnouncement(): String

    companion object {}

    /**
     * Shared builder for per-item records: it copies all five ListItemState fields, converts the
     * date through lowerName and lowercases the product type, leaving product_type null when type
     * is null. For example, on List, clickShop(42, ListItemState(3, d, true, false, true)) yields
     * event update_shop_summary, action click_shop, shop_id 42, order 3, follow true, priority
     * false and pickup true.
     */
    private fun logEvent(
      action: String,
      id: Long,
      state: ListItemState,
      type: ProductType?
    ) {
      ShopSummaryLog(
        event = updateShopSummary(),
        action = action,
        shopId = id,
        order = state.order,
        follow = state.follow,
        priority = state.priority,
        pickup = state.pickup,
        date = state.date.lowerName,
        productType = type?.toLowerCaseName(),
      ).send()
    }
    // ================================================================================================
    // Send
    // ================================================================================================

    fun click(
      action: String,
      id: Long,
      state: ListItemState,
      type: ProductType? = null,
    ) {
      logEvent(action, id, state, type)
    }

    fun clickAnnouncement(id: Long, state: ListItemState) {
      // Passes no type, so product_type stays null for announcements, as it does for clickShop and
      // clickShopEvent.
      click(clickAnnouncement(), id, state)
    }

    fun clickProduct(id: Long, state: ListItemState, productType: ProductType) {
      // Calls logEvent directly because a product click always comes with a non-null type.
      logEvent(clickProduct(), id, state, productType)
    }

    fun clickShop(id: Long, state: ListItemState) {
      click(clickShop(), id, state)
    }

    fun clickShopEvent(id: Long, state: ListItemState) {
      click(clickShopEvent(), id, state)
    }

    fun viewSummaryCard(id: Long, state: ListItemState) {
      // Fills the same fields as logEvent with no product type, so the record matches
      // click(viewSummaryCard(), id, state).
      ShopSummaryLog(
        event = updateShopSummary(),
        action = viewSummaryCard(),
        shopId = id,
        order = state.order,
        follow = state.follow,
        priority = state.priority,
        pickup = state.pickup,
        date = state.date.lowerName
      ).send()
    }

    /**
     * Sends the total and viewed counts for all, unfollowed and pickup shops in one record, with
     * no shop_id and no item state.
     */
    fun viewShopCount(
      shopCount: Int, viewShopCount: Int,
      unfollowShopCount: Int, viewUnfollowShopCount: Int,
      pickupShopCount: Int, viewPickupShopCount: Int,
      date: BargainDate
    ) {
      // This action string is written here instead of coming from an abstract method, so every
      // implementation sends the same view_shop_count value.
      ShopSummaryLog(
        event = updateShopSummary(),
        action = "view_shop_count",
        shopCount = shopCount,
        unfollowShopCount = unfollowShopCount,
        pickupShopCount = pickupShopCount,
        viewShopCount = viewShopCount,
        viewUnfollowShopCount = viewUnfollowShopCount,
        viewPickupShopCount = viewPickupShopCount,
        date = date.lowerName
      ).send()
    }

    /**
     * Sends only the total and pickup counts with the date, and the unfollow and view counts stay
     * null.
     */
    fun viewUpdateShopSummary(shopCount: Int, pickupShopCount: Int, date: BargainDate) {
      ShopSummaryLog(
        event = updateShopSummary(),
        action = "view_update_shop_summary",
        shopCount = shopCount,
        pickupShopCount = pickupShopCount,
        date = date.lowerName
      ).send()
    }
  }

  // ======================================================================================
  // Send Event
  // ======================================================================================
  object List : Sender {
    private const val updateShopSummaryAction = "update_shop_summary"
    private const val clickShopAction = "click_shop"
    private const val clickProductAction = "click_product"
    private const val clickAnnouncementAction = "click_announcement"
    private const val clickShopEventAction = "click_shop_event"
    private const val viewSummaryCardAction = "view_summary_card"

    override fun viewSummaryCard(): String {
      return viewSummaryCardAction
    }

    override fun updateShopSummary(): String {
      return updateShopSummaryAction
    }

    override fun clickProduct(): String {
      return clickProductAction
    }

    override fun clickShopEvent(): String {
      return clickShopEventAction
    }

    override fun clickShop(): String {
      return clickShopAction
    }

    override fun clickAnnouncement(): String {
      return clickAnnouncementAction
    }
  }

  // ======================================================================================
  // Utils
  // ======================================================================================

  class ListItemState(
    val order: Int,
    val date: BargainDate,
    val follow: Boolean,
    val priority: Boolean,
    val pickup: Boolean
  )
}
