/*
 * Declares the local store for coupon use history. It checks which coupons are already used, saves
 * history rows, records a coupon as used, and observes one coupon's row as a Flow.
 */
package jp.co.zenvera.android.bargain.data.source.couponusehistory

import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.model.Coupon
import kotlinx.coroutines.flow.Flow

interface CouponUseHistoryLocalDataSource {

    suspend fun filterCouponIdsAlreadyUsed(couponIds: List<String>): List<String>

    suspend fun isUsedCoupon(couponId: String): Boolean

    suspend fun save(history: CouponUseHistoryEntity)

    fun observeCouponUseHistory(couponId: String): Flow<CouponUseHistoryEntity?>

    suspend fun saveUsedCoupon(coupon: Coupon)
}
