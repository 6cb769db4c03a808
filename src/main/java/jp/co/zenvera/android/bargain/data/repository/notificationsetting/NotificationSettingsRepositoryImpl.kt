package jp.co.zenvera.android.bargain.data.repository.notificationsetting

import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsDataSource

/**
 * local/remoteの両channelの大元Repository
 */
class NotificationSettingsRepositoryImpl(
    private val remoteDataSource: NotificationSettingsDataSource,
    private val localDataSource: NotificationSettingsDataSource,
) : NotificationSettingsRepository {

    override suspend fun fetchSettings(token: String, versionCode: Int, loginUserId: Long) {
        remoteDataSource.fetchNotificationTokenId(token, versionCode, loginUserId)
    }

    override suspend fun saveSetting(notificationSetting: NotificationSetting) {
        // This goes only to the remote source as a segmented-delivery coupon update. Nothing is
        // stored locally.
        remoteDataSource.updateSegmentedDeliveryCoupon(notificationSetting)
    }

    override suspend fun syncDevice(token: String, versionCode: Int) {
        remoteDataSource.registerPushToken(token, versionCode)
    }

    override suspend fun getSetting(
        fields: String,
    ): NotificationSetting {
        // Only the entity comes from remote. The four flags below are read from the local source,
        // so the result mixes both channels.
        val settingEntity = remoteDataSource.getSettings(fields)
        return NotificationSetting.fromEntity(
            entity = settingEntity,
            isPushEnabled = localDataSource.isLocalPushEnabled(),
            isDeviceGuestPushEnabled = localDataSource.isDeviceGuestPushEnabled(),
            isLoggedIn = localDataSource.isLoggedIn(),
            isInformationPushEnabled = localDataSource.isPushNotificationEnabled()
        )
    }

    override suspend fun updateSetting(notificationSetting: NotificationSetting) {
        remoteDataSource.updateShopAnnounce(notificationSetting)
    }

    override suspend fun enableSetting(notificationSetting: NotificationSetting) {
        remoteDataSource.updateNightNotification(notificationSetting)
    }

    override suspend fun putInformation(notificationSetting: NotificationSetting) {
        // Remote is written before local. If the remote call throws, the local value is left
        // unchanged.
        remoteDataSource.updateInformationPushAvailable(notificationSetting)
        localDataSource.updateInformationPushAvailable(notificationSetting)
    }

    override suspend fun disableSetting(notificationSetting: NotificationSetting) {
        remoteDataSource.updateShopPromotion(notificationSetting)
    }

    override suspend fun setPushEnabled(notificationSetting: NotificationSetting) {
        remoteDataSource.updateEveningNotification(notificationSetting)
    }

    override suspend fun setMailEnabled(notificationSetting: NotificationSetting) {
        remoteDataSource.updateMorningNotification(notificationSetting)
    }

    override suspend fun putLocalSetting(notificationSetting: NotificationSetting) {
        // This is local only, so the remote source is not updated.
        localDataSource.updateNotificationSetting(notificationSetting)
    }

    override suspend fun putLocalInformation(notificationSetting: NotificationSetting) {
        localDataSource.updateLocalPushSetting(notificationSetting)
    }

    override suspend fun putZenveraNews(notificationSetting: NotificationSetting) {
        // The same ordering applies: a failed remote update skips the local write.
        remoteDataSource.updateZenveraNewsPushAvailable(notificationSetting)
        localDataSource.updateZenveraNewsPushAvailable(notificationSetting)
    }

    override suspend fun getLocalSettingsVersion(): Boolean {
        // This is the same local read that supplies isInformationPushEnabled in getSetting.
        return localDataSource.isPushNotificationEnabled()
    }
}
