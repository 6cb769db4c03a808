/*
 * Records that the user posted a request from the coupon and point-card screen. The private
 * constructor and the private Action and SuggestionCategory enums mean only CouponAddRequest.send
 * can build a record. As a result, action is always post and the category is always
 * coupon_add_request, and callers choose only the transition source and the optional coordinates.
 * The base ZenveraMobileAppLog receives the string suggestion.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 商品などに関する要望を送った際に使用するログ
 *
 */
class SuggestionLog private constructor(
  @SerializedName("action")
  private val action: Action,
  @SerializedName("suggestion_category")
  private val suggestionCategory: SuggestionCategory,
  @SerializedName("transition_source")
  private val transitionSource: TransitionSource,
  @SerializedName("latitude")
  private val latitude: Double?,
  @SerializedName("longitude")
  private val longitude: Double?,
) : ZenveraMobileAppLog(
  "suggestion"
) {

  // ======================================================================================
  // Definitions
  // ======================================================================================

  @Suppress("EnumEntryName")
  private enum class Action {
    @SerializedName("post")
    POST
  }

  /**
   * Public, unlike the other enums, because callers of CouponAddRequest.send must pass one of its
   * values.
   */
  enum class TransitionSource {
    /**
     * Gson writes the SerializedName values, not the constant names.
     */
    @SerializedName("coupon_list_add_request")
    COUPON_LIST_ADD_REQUEST,

    @SerializedName("coupon_list_empty")
    COUPON_LIST_EMPTY,

    @SerializedName("other")
    OTHER
  }

  // ======================================================================================
  // Send
  // ======================================================================================

  /**
   * クーポン・ポイントカード画面から、クーポンや使いたいポイントカードの追加を要望が飛んだことを検知するログ
   *
   */
  object CouponAddRequest{
    fun send(
      transitionSource: TransitionSource,
      latitude: Double?,
      longitude: Double?
    ) {
      // latitude and longitude are passed through unchanged, and either one may be null on its
      // own.
      SuggestionLog(
        action = Action.POST,
        suggestionCategory = SuggestionCategory.COUPON_ADD_REQUEST,
        transitionSource = transitionSource,
        latitude = latitude,
        longitude = longitude
      ).send()
    }
  }

  // ======================================================================================
  // Private Enums
  // ======================================================================================

  @Suppress("EnumEntryName")
  private enum class SuggestionCategory {
    @SerializedName("coupon_add_request")
    COUPON_ADD_REQUEST
  }
}
