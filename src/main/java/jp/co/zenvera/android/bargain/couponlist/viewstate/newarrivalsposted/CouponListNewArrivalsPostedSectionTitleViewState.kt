/*
 * Header for the new-arrivals posted section, with a read-more link only when there is more to
 * show. That decision is made once at construction from the shop list, and it gates both the tap
 * action and a one-time impression report.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted

import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListSectionTitleViewState
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.ui.R

/**
 * 新着投稿セクションのヘッダー
 */
class CouponListNewArrivalsPostedSectionTitleViewState(
  couponPostedShops: CouponPostedShops?,
  location: UserEstimatedLocation,
  private val onImpReadMore: () -> Unit,
  onClickReadMore: (UserEstimatedLocation) -> Unit
) : CouponListSectionTitleViewState(
  textResId = R.string.coupon_list_new_arrivals_posted_title
) {
  /**
   * The hashCode() suffix gives each header instance its own key.
   */
  private val keyText = "CouponListNewArrivalsPostedSectionTitleViewState_${hashCode()}"
  /**
   * Example: if the user is not following and shops have 1 and 3 coupons, this is true. If every
   * shop has one coupon, or the list is null, it is false.
   */
  private val hasReadMore =
    couponPostedShops?.isFollowing == true || couponPostedShops?.any { it.coupons.size > 1 } == true
  // もっと見るが表示されない場合は、そもそもクリックイベントもいらない
  private val readMoreAction = if (hasReadMore) {
    { onClickReadMore(location) }
  } else {
    null
  }
  // もっと見るが表示される場合のみ、インプレッションイベントを伝播させる
  private var impressed = false

  override val key: String get() = keyText

  override fun onImpression() {
    if (hasReadMore && !impressed) {
      onImpReadMore()
      impressed = true
    }
  }

  override val onTap: (() -> Unit)? get() = readMoreAction
}
