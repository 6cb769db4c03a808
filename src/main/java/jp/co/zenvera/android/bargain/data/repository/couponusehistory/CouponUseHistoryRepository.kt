/*
 * Declares coupon use history operations: suspending calls that check a product's use history and
 * that record or cancel a coupon use, plus LiveData streams observed per coupon id.
 */
package jp.co.zenvera.android.bargain.data.repository.couponusehistory

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponUseGraceState

interface CouponUseHistoryRepository {

    suspend fun getProductUseHistory(productId: String): Boolean
    suspend fun useCoupon(coupon: Coupon)
    suspend fun cancelCouponUse(coupon: Coupon)
    fun observeCouponHistory(couponId: String): LiveData<CouponUseGraceState>
    fun observeCouponUseStatus(couponId: String): LiveData<Boolean>
}
