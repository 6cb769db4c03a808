package jp.co.zenvera.android.bargain.data.repository.couponusehistory

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * Mutations return nullable arrays, while the observe methods expose non-null LiveData arrays for
 * one coupon id.
 */
interface CouponUseHistoryRepository {

    suspend fun getProductUseHistory(productId: String): Array<String>?
    suspend fun useCoupon(coupon: Coupon): Array<CouponUseHistoryCache>?
    suspend fun cancelCouponUse(coupon: Coupon): Array<CouponUseHistoryCache>?
    fun observeCouponHistory(couponId: String): LiveData<Array<String>>
    fun observeCouponUseStatus(couponId: String): LiveData<Array<CouponUseHistoryCache>>
}
