package jp.co.zenvera.android.bargain.data.source.couponnotification

import jp.co.zenvera.android.bargain.model.CouponNotification

/**
 * Each operation reports failure as the Throwable side of the Either.
 */
interface CouponNotificationRepository {
    suspend fun addCouponNotification(notification: CouponNotification): Either<Throwable, Unit>

    suspend fun addCouponNotifications(notifications: List<CouponNotification>): Either<Throwable, Unit>

    /**
     * Both filters are optional and default to null.
     */
    suspend fun getCouponNotifications(shopId: Long? = null, enabled: Boolean? = null): Either<Throwable, List<CouponNotification>>

    suspend fun deleteCouponNotifications(notificationIds: List<String>): Either<Throwable, Unit>

    suspend fun removeCouponNotification(notification: CouponNotification): Either<Throwable, Unit>

    suspend fun deleteExpiredCouponNotifications(currentTime: Long): Either<Throwable, Unit>

    suspend fun deleteAllCouponNotifications(): Either<Throwable, Unit>

    /**
     * Disabling is keyed by shop and product rather than by notification ids.
     */
    suspend fun disableCouponNotificationsByProduct(
        shopId: Long,
        productId: String
    ): Either<Throwable, Unit>
}
