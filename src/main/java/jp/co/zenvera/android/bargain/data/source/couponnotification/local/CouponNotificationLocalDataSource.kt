/*
 * Converts between CouponNotification models and CouponNotificationEntity rows around the injected
 * DAO, so callers mostly handle models while the DAO stores entities. Writes build an entity with
 * fromModel before calling the DAO. Reads map rows back with toCouponNotification, except the
 * shop-and-product lookup, which returns the entity as stored.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification.local

import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity
import jp.co.zenvera.android.bargain.model.CouponNotification
import javax.inject.Inject

internal class CouponNotificationLocalDataSource @Inject constructor(
    private val couponNotificationDao: CouponNotificationDao,
) {

    /**
     * The new row id, or -1 when a row with the same key is already stored.
     */
    suspend fun saveCouponNotification(couponNotification: CouponNotification): Long =
        couponNotificationDao.insert(CouponNotificationEntity.fromModel(couponNotification))

    suspend fun deleteAll() {
        couponNotificationDao.deleteAll()
    }

    suspend fun deleteCouponNotification(shopId: Long, productId: String) {
        couponNotificationDao.delete(shopId, productId)
    }

    /**
     * Each notification is copied with enabled set to false and updated one row at a time in list
     * order, so if an update throws partway, the earlier rows stay disabled.
     */
    suspend fun disableCouponNotifications(couponNotifications: List<CouponNotification>) {
        couponNotifications
            .map { it.copy(enabled = false) }
            .map { CouponNotificationEntity.fromModel(it) }
            .forEach { couponNotificationDao.update(it) }
    }

    suspend fun getCouponNotificationByShopAndProduct(shopId: Long, productId: String): CouponNotificationEntity? =
        couponNotificationDao.getByShopAndProduct(shopId, productId)

    /**
     * Every row is loaded and then filtered in memory. A null shopId or enabled skips that
     * criterion, so passing both null returns all rows. For example, shopId 5 with enabled null
     * keeps every row of shop 5, whether it is enabled or not.
     */
    suspend fun getCouponNotifications(shopId: Long?, enabled: Boolean?): List<CouponNotification> {
        return couponNotificationDao.getAll()
            .filter {
                if (shopId != null && it.shopId != shopId) {
                    return@filter false
                }
                if (enabled != null && it.enabled != enabled) {
                    return@filter false
                }
                return@filter true
            }
            .map { it.toCouponNotification() }
    }

    suspend fun getExpiredNotifications(currentTime: Long): List<CouponNotification> =
        couponNotificationDao.getExpired(currentTime).map { it.toCouponNotification() }

    /**
     * Firing also clears enabled, so a fired notification no longer matches a query with enabled =
     * true.
     */
    suspend fun markCouponNotificationFired(couponNotification: CouponNotification) {
        val entity = couponNotification.copy(fired = true, enabled = false)
            .let { CouponNotificationEntity.fromModel(it) }
        couponNotificationDao.update(entity)
    }

}
