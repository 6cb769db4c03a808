/*
 * Keeps notification preferences on the device by reading and writing fields on
 * NotificationSettingState and LocalPushSettings, with no network calls. Each update copies one
 * field of NotificationSetting into one stored flag, and a matching query returns that flag.
 * updateNotificationSetting pairs with isPushNotificationEnabled, updateLocalPushSetting with
 * isLocalPushEnabled, updateInformationPushAvailable with isLoggedIn, and
 * updateZenveraNewsPushAvailable with isDeviceGuestPushEnabled. Members that need the server throw
 * UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.notificationsetting

import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationSettingEntity
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.preferences.LocalPushSettings
import jp.co.zenvera.android.bargain.preferences.NotificationSettingState
import javax.inject.Inject

/**
 * There are no injected dependencies: all state lives on the statically accessed
 * NotificationSettingState and LocalPushSettings, so every instance reads and writes the same
 * values.
 */
class NotificationSettingsLocalDataSource @Inject constructor() : NotificationSettingsDataSource {
    override suspend fun fetchNotificationTokenId(token: String?, versionCode: Int, loginUserId: Long): Long? {
        throw UnsupportedOperationException()
    }

    override suspend fun registerPushToken(token: String, versionCode: Int) {
        throw UnsupportedOperationException()
    }

    override suspend fun getSettings(fields: String): NotificationSettingEntity {
        throw UnsupportedOperationException()
    }

    override suspend fun updateShopAnnounce(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateNightNotification(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateInformationPushAvailable(notificationSetting: NotificationSetting) {
        // This stored flag is what isLoggedIn returns.
        NotificationSettingState.allowedInformation = notificationSetting.information
    }

    override suspend fun updateShopPromotion(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateEveningNotification(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateMorningNotification(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateNotificationSetting(notificationSetting: NotificationSetting) {
        // The location field is stored here and read back by isPushNotificationEnabled.
        NotificationSettingState.allowedLocation = notificationSetting.location
    }

    override suspend fun updateLocalPushSetting(notificationSetting: NotificationSetting) {
        // The localCoupon field maps to enableCouponPush, which isLocalPushEnabled returns.
        LocalPushSettings.enableCouponPush = notificationSetting.localCoupon
    }

    override suspend fun updateZenveraNewsPushAvailable(notificationSetting: NotificationSetting) {
        NotificationSettingState.allowedZenveraNews = notificationSetting.zenveraNews
    }

    override fun isLocalPushEnabled(): Boolean {
        return LocalPushSettings.enableCouponPush
    }

    /**
     * Returns the location flag written by updateNotificationSetting.
     */
    override fun isPushNotificationEnabled(): Boolean {
        return NotificationSettingState.allowedLocation
    }

    override fun isLoggedIn(): Boolean {
        // Returns the allowedInformation flag written by updateInformationPushAvailable. No login
        // state is consulted here.
        return NotificationSettingState.allowedInformation
    }

    /**
     * Returns allowedZenveraNews, the value written by updateZenveraNewsPushAvailable.
     */
    override fun isDeviceGuestPushEnabled(): Boolean {
        return NotificationSettingState.allowedZenveraNews
    }
}
