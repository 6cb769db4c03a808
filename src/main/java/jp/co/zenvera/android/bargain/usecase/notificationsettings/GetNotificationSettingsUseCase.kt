package jp.co.zenvera.android.bargain.usecase.notificationsettings

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository

/**
 * Thin pass-through; the result and any errors are whatever the repository returns.
 */
class GetNotificationSettingsUseCase(
    private val repository: NotificationSettingsRepository,
) {
    suspend fun getNotificationSettings() = repository.getNotificationSettings()
}
