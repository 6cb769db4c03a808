/*
 * Fetches notifications from the API data source and converts the raw response into
 * InformationNotifications with the toInformationNotifications extension, with no caching or
 * fallback.
 */
package jp.co.zenvera.android.bargain.data.repository.informationnotification

import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.InformationNotifications
import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.toInformationNotifications
import jp.co.zenvera.android.bargain.data.source.informationnotifications.InformationNotificationsApiDataSource
import javax.inject.Inject

/**
 * お知らせ通知に関するリポジトリ。
 */
class InformationNotificationRepositoryImpl @Inject constructor(
    private val informationNotificationDataSource: InformationNotificationsApiDataSource
) : InformationNotificationRepository {
    /**
     * お知らせ通知情報を取得する。
     *
     * @return お知らせ通知情報
     */
    override suspend fun getInformationNotification(): InformationNotifications {
        // Any exception from the fetch reaches the caller unchanged, and conversion runs only
        // after a successful fetch.
        return informationNotificationDataSource
            .fetchInformationNotifications()
            .toInformationNotifications()
    }
}
