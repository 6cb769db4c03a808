package jp.co.zenvera.android.bargain.data.repository.informationnotification

import jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification.InformationNotifications

/**
 * お知らせ通知に関するリポジトリ。
 */
interface InformationNotificationRepository {
    /**
     * お知らせ通知情報を取得する。
     *
     * @return お知らせ通知情報
     */
    suspend fun getInformationNotification(): InformationNotifications
}
