package jp.co.zenvera.android.bargain.usecase.couponnotification

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.model.CouponNotification
import org.threeten.bp.ZonedDateTime

/**
 * Local coupon notifications: registering them for nearby and followed shops' coupons, firing,
 * logging and clearing them.
 */
interface CouponNotificationUseCase {
    suspend fun saveNotification(createdNotification: CouponNotification)

    /** Deletes every stored notification and its framework push. */
    suspend fun loadNotifications()

    fun toZonedDateTime(time: Long): ZonedDateTime

    suspend fun sendNotificationClickLog(shopId: Long, productId: String)

    suspend fun cancelRequests(requestIds: List<String>)

    suspend fun deleteCoupon(shopId: Long, productId: String): CouponNotification?

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    suspend fun refreshCouponNotification()

    suspend fun reRegisterNotifications()
}
