/*
 * Sends how long a page stayed open, with identifiers for the shop, leaflet or ad the page showed.
 * The private constructor makes the companion log function the only entry point. That function
 * copies each argument, converts the plan type to its name, then builds and sends the record. The
 * action field is fixed to trace, and ZenveraMobileAppLog receives time_on_page.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType

/**
 * 各ページの滞在時間を送るログ
 *
 */
class TimeOnPageLog private constructor(
  @SerializedName("page")
  private val page: Page,
  @SerializedName("time_on_page")
  private val timeOnPage: Long,
  @SerializedName("shop_id")
  private val shopId: Long?,
  @SerializedName("leaflet_id")
  private val leafletId: String?,
  @SerializedName("pr_type_name")
  private val prTypeName: String?,
  @SerializedName("area_targeting_leaflet_post_plan_id")
  private val areaTargetingLeafletPostPlanId: Long?,
  @SerializedName("post_plan_id")
  private val postPlanId: Long?,
  @SerializedName("image_id")
  private val imageId: Long?,
  @SerializedName("advertiser_id")
  private val advertiserId: Long?,
  @SerializedName("product_id")
  private val productId: String?
) : ZenveraMobileAppLog(
  "time_on_page",
) {

  // ======================================================================================
  // Definitions
  // ======================================================================================

  @Suppress("EnumEntryName")
  enum class Page {
    /**
     * Gson writes the SerializedName string of the chosen page, for example leaflet for LEAFLET.
     */
    @SerializedName("shop")
    SHOP,

    @SerializedName("leaflet")
    LEAFLET,

    @SerializedName("ad_area_targeting")
    AD_AREA_TARGETING
  }

  // ======================================================================================
  // Json Field
  // ======================================================================================

  @SerializedName("action")
  private val action = "trace"

  // ======================================================================================
  // Companion Objects
  // ======================================================================================

  companion object {
    /**
     * All identifiers are nullable, so a caller passes only the ones that fit the page and leaves
     * the rest null. timeOnPage is required and is sent as given, with no range check.
     */
    fun log(
      page: Page,
      timeOnPage: Long,
      shopId: Long?,
      leafletId: String?,
      prPlanType: PublisherContentPrPlanType?,
      areaTargetingLeafletPostPlanId: Long?,
      postPlanId: Long?,
      imageId: Long?,
      advertiserId: Long?,
      productId: String?
    ) {
      // The ?. call keeps pr_type_name null when no plan type is given; otherwise it holds the
      // result of toPrTypeName.
      TimeOnPageLog(
        page = page,
        timeOnPage = timeOnPage,
        shopId = shopId,
        leafletId = leafletId,
        prTypeName = prPlanType?.toPrTypeName(),
        areaTargetingLeafletPostPlanId = areaTargetingLeafletPostPlanId,
        postPlanId = postPlanId,
        imageId = imageId,
        advertiserId = advertiserId,
        productId = productId
      ).send()
    }
  }
}
