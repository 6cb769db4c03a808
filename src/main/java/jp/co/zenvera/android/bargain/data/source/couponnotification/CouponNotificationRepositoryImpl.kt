/*
 * Keeps coupon notifications in a local store and in a framework source that schedules local push
 * notifications. Firing and disabling update both sides at the same time on the IO dispatcher and
 * wait for both to finish. Adding saves the notification locally first and schedules it only
 * afterwards. Reads query only the local source.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification

import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSource
import jp.co.zenvera.android.bargain.data.source.couponnotification.local.CouponNotificationLocalDataSource
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.common.extension.withIoContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import javax.inject.Inject

internal class CouponNotificationRepositoryImpl @Inject constructor(
    private val framework: CouponNotificationFrameworkDataSource,
    private val local: CouponNotificationLocalDataSource
) : CouponNotificationRepository {
    override suspend fun setFiredCouponNotification(notification: CouponNotification) {

        // coroutineScope waits for both async jobs. If either job fails, the other is cancelled
        // and awaitAll rethrows the failure.
        coroutineScope {
            awaitAll(
                // Firedに
                async(Dispatchers.IO) {
                    local.markCouponNotificationFired(notification)
                },
                // ローカルプッシュの通知を止める
                async(Dispatchers.IO) {
                    framework.disableCouponNotification(notification)
                }
            )
        }
    }

    override suspend fun deleteAllCouponNotifications() {
        try {
            // Passing null for both filters loads every stored notification. Only the tags are
            // passed to the framework.
            val notifications = local.getCouponNotifications(null, null).map {
                it.notificationTag
            }
            // When nothing is stored, the framework call is skipped, but local.deleteAll still
            // runs.
            if (notifications.isNotEmpty())
                framework.deleteAllCouponNotifications(notifications)
            local.deleteAll()
        } catch (e: Exception) {
            Timber.e(e,"CouponNotificationRepository#deleteAllCouponNotification")
        }
    }

    override suspend fun getExpiredNotifications(time: Long): List<CouponNotification> =
        withIoContext {
            local.getExpiredNotifications(time)
        }

    override suspend fun getCouponNotification(
        shopId: Long,
        productId: String
    ): CouponNotification? = withIoContext {
        local.getCouponNotificationByShopAndProduct(shopId, productId)?.toCouponNotification()
    }

    override suspend fun disableCouponNotifications(requestIds: List<String>) {
        coroutineScope {
            awaitAll(
                async(Dispatchers.IO) {
                    // Stored rows whose tag is not in requestIds are left alone. Ids that have no
                    // stored row still reach the framework call.
                    local.disableCouponNotifications(
                        local.getCouponNotifications(null, null).filter { it.notificationTag in requestIds }
                    )
                },
                async(Dispatchers.IO) {
                    framework.disableCouponNotificationsByRequestIds(requestIds)
                }
            )
        }
    }

    override suspend fun getCouponNotifications(
        shopId: Long?,
        fired: Boolean?
    ): List<CouponNotification> = withIoContext {
        local.getCouponNotifications(shopId, fired)
    }

    override suspend fun addCouponNotification(notification: CouponNotification) {
        withIoContext {
            val id = local.saveCouponNotification(notification)
            // A negative id skips scheduling without raising an error.
            if (id >= 0L) {
                try {
                    framework.addCouponNotification(notification)
                } catch (e: Exception) {
                    //set disable
                    local.disableCouponNotifications(listOf(notification))
                    // The saved row is disabled before the scheduling error is rethrown.
                    throw e
                }
            }
        }
    }

    override suspend fun disableCouponNotificationsByRequestIds(requestIds: List<String>) {
        // Only the framework side changes here. Stored rows keep their current state.
        withIoContext { framework.disableCouponNotificationsByRequestIds(requestIds) }

    }

}
