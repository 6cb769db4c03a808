/*
 * A read-more button item for one section Type. Its impression is reported at most once per
 * instance, and clickReadMore sends the type and the stored location to the click callback.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.common

import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.common.extension.toLowerCaseName

class CouponListReadMoreButtonViewState(
  private val type: Type,
  private val location: UserEstimatedLocation,
  private val onImp: (Type) -> Unit,
  private val onClick: (Type, UserEstimatedLocation) -> Unit
) : CouponListItemViewState {
  /**
   * Adding hashCode() ties the key to this instance, so two buttons of the same type normally get
   * different keys.
   */
  private val keyText = "CouponListReadMoreButtonViewState_${type.toLowerCaseName()}_${hashCode()}"

  private var impressed = false

  enum class Type {
    DAILY_CATEGORIES_SHOPS,
    FOOD_CATEGORIES_SHOPS,
    OTHER_CATEGORIES_SHOPS
  }

  override val key: String get() = keyText

  override fun onImpression() {
    if (!impressed) {
      onImp.invoke(type)
      impressed = true
    }
  }

  /**
   * A tap on the row itself falls to the interface default, and the button action goes through
   * clickReadMore instead.
   */
  override fun onClick() {
    super.onClick()
  }

  fun clickReadMore() {
    onClick.invoke(type, location)
  }
}
