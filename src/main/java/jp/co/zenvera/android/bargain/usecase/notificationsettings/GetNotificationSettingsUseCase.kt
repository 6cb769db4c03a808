/*
 * Exposes the repository's current notification setting through an injectable use case, as a
 * suspend passthrough with no added logic.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository

class GetNotificationSettingsUseCase @Inject constructor(
    private val repository: NotificationSettingsRepository,
) {
    suspend fun getNotificationSettings() = repository.getSetting()
}
