/*
 * Wraps a publisher ad as a coupon list item whose key comes from its position, so two ads at the
 * same position share a key.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.common.extension.toLowerCaseName

@Stable
class CouponListAdViewState(
    val ad: PublisherAd,
    position: Position,
) : CouponListItemViewState {
    override val key: String = "ad_${position.toLowerCaseName()}"

    enum class Position {
        TOP,
        MIDDLE
    }
}
