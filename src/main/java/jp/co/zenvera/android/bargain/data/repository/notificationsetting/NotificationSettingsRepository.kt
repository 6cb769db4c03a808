package jp.co.zenvera.android.bargain.data.repository.notificationsetting

import jp.co.zenvera.android.bargain.data.model.NotificationSetting

interface NotificationSettingsRepository {
    /**
     * Only the remote source is called, with the token, version code and user id forwarded as
     * given. Returns the id of the login user's push notification token.
     */
    suspend fun fetchSettings(firebaseUserId: String, osVersionCode: Int, loginUserId: Long): Long?
    suspend fun updateSegmentedDeliverCoupon(notificationSetting: NotificationSetting)
    suspend fun syncDevice(token: String, versionCode: Int)
    /**
     * When callers omit fields, "__default__" is passed unchanged to the remote source.
     */
    suspend fun getSetting(fields: String = "__default__"): NotificationSetting
    suspend fun updateShopAnnounce(notificationSetting: NotificationSetting)
    suspend fun updateNightSettings(notificationSetting: NotificationSetting)
    suspend fun updateInformation(notificationSetting: NotificationSetting)
    suspend fun updateShopPromotion(notificationSetting: NotificationSetting)
    suspend fun updateEveningSettings(notificationSetting: NotificationSetting)
    suspend fun updateMorningSettings(notificationSetting: NotificationSetting)
    suspend fun updateLocation(notificationSetting: NotificationSetting)
    suspend fun updateLocalCoupon(notificationSetting: NotificationSetting)
    suspend fun updateZenveraNews(notificationSetting: NotificationSetting)
    /**
     * The location notification flag, read from the local source.
     */
    suspend fun getLocationNotificationSetting(): Boolean
}
