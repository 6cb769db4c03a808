/*
 * Declares one contract for notification settings, implemented both by a server-backed source and
 * by a device-local source. Each implementation handles only a subset of the members and throws
 * UnsupportedOperationException for the rest. Three members have default bodies that throw
 * NotImplementedError, so any implementation that does not override them fails only when the
 * member is called.
 */
package jp.co.zenvera.android.bargain.data.source.notificationsetting

import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationSettingEntity
import jp.co.zenvera.android.bargain.data.model.NotificationSetting

interface NotificationSettingsDataSource {
    /**
     * The token is nullable here, but the API implementation throws IllegalArgumentException for
     * null.
     */
    suspend fun fetchNotificationTokenId(token: String?, versionCode: Int, loginUserId: Long): Long?

    suspend fun updateSegmentedDeliveryCoupon(notificationSetting: NotificationSetting) {
        throw NotImplementedError()
    }

    suspend fun registerPushToken(token: String, versionCode: Int)

    suspend fun getSettings(fields: String): NotificationSettingEntity

    suspend fun updateShopAnnounce(notificationSetting: NotificationSetting)

    suspend fun updateNightNotification(notificationSetting: NotificationSetting)

    suspend fun updateInformationPushAvailable(notificationSetting: NotificationSetting)

    suspend fun updateShopPromotion(notificationSetting: NotificationSetting)
    suspend fun updateEveningNotification(notificationSetting: NotificationSetting)
    suspend fun updateMorningNotification(notificationSetting: NotificationSetting)

    /**
     * Only the local source overrides this, where it stores the location flag.
     */
    suspend fun updateNotificationSetting(notificationSetting: NotificationSetting) {
        throw NotImplementedError()
    }

    suspend fun updateLocalPushSetting(notificationSetting: NotificationSetting)

    suspend fun updateZenveraNewsPushAvailable(notificationSetting: NotificationSetting)

    fun isLocalPushEnabled(): Boolean

    /**
     * Only the local source overrides this, returning the flag written by
     * updateNotificationSetting.
     */
    fun isPushNotificationEnabled(): Boolean {
        throw NotImplementedError()
    }

    fun isLoggedIn(): Boolean
    fun isDeviceGuestPushEnabled(): Boolean
}
