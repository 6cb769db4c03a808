package jp.co.zenvera.android.bargain.data.source.couponnotification

import jp.co.zenvera.android.bargain.model.CouponNotification

/**
 * Coupon notifications, kept both as local rows and as framework geofences. Failures are thrown.
 */
interface CouponNotificationRepository {
    suspend fun setFiredCouponNotification(notification: CouponNotification)

    suspend fun deleteAllCouponNotifications()

    suspend fun getExpiredNotifications(time: Long): List<CouponNotification>

    suspend fun getCouponNotification(shopId: Long, productId: String): CouponNotification?

    suspend fun disableCouponNotifications(requestIds: List<String>)

    /**
     * Both filters are optional and default to null.
     */
    suspend fun getCouponNotifications(shopId: Long? = null, enabled: Boolean? = null): List<CouponNotification>

    suspend fun addCouponNotification(notification: CouponNotification)

    /**
     * Disabling is keyed by the framework request ids (notification tags) only.
     */
    suspend fun disableCouponNotificationsByRequestIds(requestIds: List<String>)
}
