/*
 * Implements the coupon use history store on top of CouponUseHistoryDao. The suspend reads and
 * writes run inside withIoContext, except isUsedCoupon. Observation hands back the DAO's Flow
 * unchanged.
 */
package jp.co.zenvera.android.bargain.data.source.couponusehistory

import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.common.extension.withIoContext
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class CouponUseHistoryLocalDataSourceImpl @Inject constructor(private val dao: CouponUseHistoryDao) : CouponUseHistoryLocalDataSource {

    override suspend fun filterCouponIdsAlreadyUsed(couponIds: List<String>): List<String> = withIoContext {
        // Yields one productId for each entity the DAO returns for these ids, not the ids
        // themselves.
        dao.getByCouponIds(couponIds).map { it.productId }
    }

    /**
     * A coupon with no stored row counts as unused.
     */
    override suspend fun isUsedCoupon(couponId: String): Boolean = dao.getByCouponId(couponId)?.used ?: false

    override suspend fun save(history: CouponUseHistoryEntity): Unit = withIoContext {
        dao.insertAll(history)
    }

    override fun observeCouponUseHistory(couponId: String): Flow<CouponUseHistoryEntity?> {
        return dao.observeByCouponId(couponId)
    }

    override suspend fun saveUsedCoupon(coupon: Coupon) {
        withIoContext {
            dao.getAll()
            // Stores the coupon's id with used set to true, stamped with the current local time.
            dao.insertAll(CouponUseHistoryEntity(coupon.id, true, LocalDateTime.now()))
        }
    }

    private suspend fun addAll(list: List<CouponUseHistoryEntity>) {
        withIoContext {
            // Spreads the list into the DAO's vararg insert.
            dao.insertAll(*list.toTypedArray())
        }
    }

    private suspend fun clearAll() {
        withIoContext {
            // Removes every history row through the DAO.
            dao.deleteAll()
        }
    }
}
