package jp.co.zenvera.android.bargain.data.repository.notificationsetting

import jp.co.zenvera.android.bargain.data.model.NotificationSetting

interface NotificationSettingsRepository {
    /**
     * Only the remote source is called, with the token, version code and user id forwarded as
     * given.
     */
    suspend fun fetchSettings(token: String, versionCode: Int, loginUserId: Long)
    suspend fun saveSetting(notificationSetting: NotificationSetting)
    suspend fun syncDevice(token: String, versionCode: Int)
    /**
     * When callers omit fields, "__default__" is passed unchanged to the remote source.
     */
    suspend fun getSetting(fields: String = "__default__"): NotificationSetting
    suspend fun updateSetting(notificationSetting: NotificationSetting)
    suspend fun enableSetting(notificationSetting: NotificationSetting)
    suspend fun putInformation(notificationSetting: NotificationSetting)
    suspend fun disableSetting(notificationSetting: NotificationSetting)
    suspend fun setPushEnabled(notificationSetting: NotificationSetting)
    suspend fun setMailEnabled(notificationSetting: NotificationSetting)
    suspend fun putLocalSetting(notificationSetting: NotificationSetting)
    suspend fun putLocalInformation(notificationSetting: NotificationSetting)
    suspend fun putZenveraNews(notificationSetting: NotificationSetting)
    /**
     * Returns a Boolean read from the local source, not a version number.
     */
    suspend fun getLocalSettingsVersion(): Boolean
}
