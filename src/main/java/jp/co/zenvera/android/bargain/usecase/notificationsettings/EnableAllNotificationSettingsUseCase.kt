package jp.co.zenvera.android.bargain.usecase.notificationsettings

import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class EnableAllNotificationSettingsUseCase(private val notificationSettingsRepository: NotificationSettingsRepository) {

  // Turns every notification flag on and saves the result through each repository call in parallel.
  suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
    // Positional arguments fill the first 28 constructor properties in declaration order; all are
    // true, so reordering them changes nothing, but a property beyond the 28th keeps its default.
    val setting = NotificationSetting().copy(
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true)

    // The ten group updates run concurrently on the same setting object, so none may rely on
    // another having finished first.
    val deferred = arrayOf(
        async(Dispatchers.Default) { notificationSettingsRepository.updateFirstSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateSecondSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateThirdSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateFourthSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateFifthSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateSixthSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateSeventhSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateEighthSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateNinthSettingGroup(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateTenthSettingGroup(setting) }
    )
    // If any update fails, its siblings are cancelled and the exception reaches the caller; groups
    // already saved stay saved.
    deferred.awaitAll()
  }
}
