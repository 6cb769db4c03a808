/*
 * Placeholder item for an empty list, with the fixed key "empty". Impressions and clicks fall
 * through to the interface defaults, and requestPost hands the stored location to the post-request
 * callback.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.empty

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation

@Stable
class CouponListEmptyViewState(
  private val location : UserEstimatedLocation,
  private val onClickPostRequest: (UserEstimatedLocation) -> Unit
) : CouponListItemViewState {
  private val keyText = "empty"

  override val key: String get() = keyText

  override fun onImpression() {
    super.onImpression()
  }

  override fun onClick() {
    super.onClick()
  }

  fun requestPost() {
    onClickPostRequest(location)
  }
}
