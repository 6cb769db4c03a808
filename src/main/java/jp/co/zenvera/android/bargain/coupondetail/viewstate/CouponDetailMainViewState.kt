/*
 * Main coupon row: it wraps the coupon in the grace-time base state with an mm:ss pattern, builds
 * used or expired status text, and forwards image and use clicks to the owner's callbacks.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponHasUseGraceStateViewState

@Stable
@Deprecated("Use cell api.")
internal class CouponDetailMainViewState(
    coupon: Coupon,
    private val onClickImage: (imageUrl: String?) -> Unit,
    private val onClickUse: (coupon: Coupon) -> Unit,
) : CouponHasUseGraceStateViewState(coupon, "mm:ss"), CouponDetailItemViewState {

    override val itemKey: String = "main"

    /**
     * Construction throws IllegalStateException when the coupon has no shop, so callers must pass
     * a coupon that has one.
     */
    private val shop: ShopModel = coupon.shop ?: error("Has not shop.")

    /**
     * Used wins over expired, and a coupon that is neither gives null.
     */
    fun getStatusText(context: Context): String? = when {
        isUsed -> context.getString(R.string.coupon_detail_used)
        isExpired -> context.getString(R.string.coupon_detail_expired)
        else -> null
    }

    /** Remaining use grace time, formatted by the base state. */
    val remainingUseGraceTime: LiveData<String> get() = graceTimeText

    val isExpired: Boolean get() = isUseExpired

    /**
     * Reads only the current LiveData value, so an unset (null) value counts as not used.
     */
    private val isUsed: Boolean get() = coupon.statusLiveData.value == true

    fun onImageClicked() = onClickImage(imageUrl)

    fun onUseClicked() = onClickUse(coupon)

    companion object
}
