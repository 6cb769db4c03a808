/*
 * Sends each notification-setting call to the remote source, the local source, or both, in a fixed
 * order per method. getSetting fetches the remote entity first and then adds four flags read from
 * the local source. Information and news updates write to remote and then to local. Location and
 * local coupon updates stay local only. The other updates and the token calls go only to remote.
 * No state is kept beyond the two injected sources.
 */
package jp.co.zenvera.android.bargain.data.repository.notificationsetting

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsDataSource
import javax.inject.Inject

/**
 * local/remoteの両channelの大元Repository
 */
class NotificationSettingsRepositoryImpl @Inject constructor(
    @Remote private val remoteDataSource: NotificationSettingsDataSource,
    @Local private val localDataSource: NotificationSettingsDataSource,
) : NotificationSettingsRepository {

    override suspend fun fetchSettings(firebaseUserId: String, osVersionCode: Int, loginUserId: Long): Long? {
        return remoteDataSource.fetchNotificationTokenId(firebaseUserId, osVersionCode, loginUserId)
    }

    override suspend fun updateSegmentedDeliverCoupon(notificationSetting: NotificationSetting) {
        remoteDataSource.updateSegmentedDeliveryCoupon(notificationSetting)
    }

    override suspend fun syncDevice(token: String, versionCode: Int) {
        remoteDataSource.registerPushToken(token, versionCode)
    }

    override suspend fun getSetting(
        fields: String,
    ): NotificationSetting {
        // The remote fetch runs before any local read, so if it throws, no local flag is read and
        // no setting is returned.
        val settingEntity = remoteDataSource.getSettings(fields)
        return NotificationSetting.fromEntity(
            entity = settingEntity,
            localCoupon = localDataSource.isLocalPushEnabled(),
            zenveraNews = localDataSource.isDeviceGuestPushEnabled(),
            information = localDataSource.isLoggedIn(),
            location = localDataSource.isPushNotificationEnabled()
        )
    }

    override suspend fun updateShopAnnounce(notificationSetting: NotificationSetting) {
        remoteDataSource.updateShopAnnounce(notificationSetting)
    }

    override suspend fun updateNightSettings(notificationSetting: NotificationSetting) {
        remoteDataSource.updateNightNotification(notificationSetting)
    }

    override suspend fun updateInformation(notificationSetting: NotificationSetting) {
        // Remote is written before local. A failing remote call leaves the local copy unchanged. A
        // local call that fails after a successful remote write leaves the two sources out of
        // step.
        remoteDataSource.updateInformationPushAvailable(notificationSetting)
        localDataSource.updateInformationPushAvailable(notificationSetting)
    }

    override suspend fun updateShopPromotion(notificationSetting: NotificationSetting) {
        remoteDataSource.updateShopPromotion(notificationSetting)
    }

    override suspend fun updateEveningSettings(notificationSetting: NotificationSetting) {
        remoteDataSource.updateEveningNotification(notificationSetting)
    }

    override suspend fun updateMorningSettings(notificationSetting: NotificationSetting) {
        remoteDataSource.updateMorningNotification(notificationSetting)
    }

    override suspend fun updateLocation(notificationSetting: NotificationSetting) {
        // Only local storage changes here and remote is never told. getSetting and
        // getLocationNotificationSetting read this flag back from local.
        localDataSource.updateNotificationSetting(notificationSetting)
    }

    override suspend fun updateLocalCoupon(notificationSetting: NotificationSetting) {
        // Local only, like updateLocation. getSetting fills localCoupon from the local source.
        localDataSource.updateLocalPushSetting(notificationSetting)
    }

    override suspend fun updateZenveraNews(notificationSetting: NotificationSetting) {
        // Uses the same remote-then-local order as updateInformation, with the same outcome when
        // either call fails.
        remoteDataSource.updateZenveraNewsPushAvailable(notificationSetting)
        localDataSource.updateZenveraNewsPushAvailable(notificationSetting)
    }

    override suspend fun getLocationNotificationSetting(): Boolean {
        // This is the same local read that supplies location in getSetting.
        return localDataSource.isPushNotificationEnabled()
    }
}
