/*
 * Switches the user's notification settings on by building one NotificationSetting with true
 * values and passing it to ten separate repository update methods. invoke moves to the IO
 * dispatcher, starts each update as a child async on Default, and returns only once all of them
 * have finished.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * The repository is the only collaborator, and the use case keeps no state of its own, so each
 * call to invoke builds a fresh setting.
 */
class EnableAllNotificationSettingsUseCase @Inject constructor(private val notificationSettingsRepository: NotificationSettingsRepository) {

  // Turns every notification flag on and saves the result through each repository call in parallel.
  suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
    // The 28 positional arguments set the first 28 constructor parameters of the data class to
    // true; any later parameters keep the values from the default instance.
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

    // The ten updates run concurrently on the same setting object, so none may rely on
    // another having finished first.
    val deferred = listOf(
        async(Dispatchers.Default) { notificationSettingsRepository.updateMorningSettings(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateEveningSettings(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateNightSettings(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateSegmentedDeliverCoupon(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateLocalCoupon(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateShopPromotion(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateShopAnnounce(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateZenveraNews(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateInformation(setting) },
        async(Dispatchers.Default) { notificationSettingsRepository.updateLocation(setting) }
    )
    // awaitAll suspends until every update completes; if one throws, the scope cancels the
    // remaining children and the exception propagates out of invoke.
    deferred.awaitAll()
  }
}
