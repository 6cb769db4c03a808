package jp.co.zenvera.android.bargain.usecase.notificationsettings

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.model.isAnyDairyNotificationEnabled
import jp.co.zenvera.android.bargain.data.model.isAnyEveningEnabled
import jp.co.zenvera.android.bargain.data.model.isAnyMorningEnabled
import jp.co.zenvera.android.bargain.data.model.isAnyNightEnabled
import jp.co.zenvera.android.bargain.data.model.isFridayEnabled
import jp.co.zenvera.android.bargain.data.model.isMondayEnabled
import jp.co.zenvera.android.bargain.data.model.isSaturdayEnabled
import jp.co.zenvera.android.bargain.data.model.isSundayEnabled
import jp.co.zenvera.android.bargain.data.model.isThursdayEnabled
import jp.co.zenvera.android.bargain.data.model.isTuesdayEnabled
import jp.co.zenvera.android.bargain.data.model.isWednesdayEnabled
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangShopAnnounceSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeInformationSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeLocalCouponSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeLocationSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeSegmentedDeliverCouponSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeShopPromotionSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeSubscribeEveningSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeSubscribeShopNightSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeSubscribeShopWeekSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeSubscribedShopMorningSetting
import jp.co.zenvera.android.bargain.usecase.notificationsettings.NotificationSettingsUpdateInfo.ChangeZenveraNewsSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.threeten.bp.DayOfWeek

/**
 * Applies one change from NotificationSettingsUpdateInfo to a NotificationSetting, stores it
 * through the repository, and, for the location setting only, also informs valneRioConfigure and
 * switchSmileManager.
 */
class UpdateNotificationSettingsUseCase(
    private val repository: NotificationSettingsRepository,
    private val valneRioConfigure: ValneRioConfigure,
    private val switchSmileManager: SwitchSmileManager
) {

    /**
     * Runs on Dispatchers.IO and returns the updated settings. oldSettings is never modified: each
     * branch builds a copy that changes only the fields for that update. If a repository call
     * throws, the exception propagates and no new settings are returned, so the caller still holds
     * oldSettings.
     */
    suspend operator fun invoke(
        oldSettings: NotificationSetting,
        updateInfo: NotificationSettingsUpdateInfo
    ): NotificationSetting = withContext(Dispatchers.IO) {
        // This when is an expression with no else branch, so every NotificationSettingsUpdateInfo
        // subtype needs its own branch here.
        when (updateInfo) {
            is ChangeSubscribedShopMorningSetting -> {
                // When isAnyDairyNotificationEnabled is true, enabling the morning slot follows
                // the day flags already set. For example, if isMondayEnabled is true and
                // isTuesdayEnabled is false, morningMonday becomes true and morningTuesday false.
                // Disabling gives false for all seven days in either branch, so this choice only
                // matters when enabling.
                val newSetting = if (oldSettings.isAnyDairyNotificationEnabled) {
                    oldSettings.copy(
                        morningMonday = updateInfo.isEnabled && oldSettings.isMondayEnabled,
                        morningTuesday = updateInfo.isEnabled && oldSettings.isTuesdayEnabled,
                        morningWednesday = updateInfo.isEnabled && oldSettings.isWednesdayEnabled,
                        morningThursday = updateInfo.isEnabled && oldSettings.isThursdayEnabled,
                        morningFriday = updateInfo.isEnabled && oldSettings.isFridayEnabled,
                        morningSaturday = updateInfo.isEnabled && oldSettings.isSaturdayEnabled,
                        morningSunday = updateInfo.isEnabled && oldSettings.isSundayEnabled
                    )
                } else {
                    // Nothing daily is enabled, so there are no day flags to follow and the
                    // morning slot is set the same way on all seven days.
                    oldSettings.copy(
                        morningMonday = updateInfo.isEnabled,
                        morningTuesday = updateInfo.isEnabled,
                        morningWednesday = updateInfo.isEnabled,
                        morningThursday = updateInfo.isEnabled,
                        morningFriday = updateInfo.isEnabled,
                        morningSaturday = updateInfo.isEnabled,
                        morningSunday = updateInfo.isEnabled
                    )
                }

                // Only the morning fields changed, so only the morning settings are stored.
                repository.updateMorningSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeEveningSetting -> {
                // Same rule as the morning branch: when isAnyDairyNotificationEnabled is true,
                // enabling follows the existing day flags.
                val newSetting = if (oldSettings.isAnyDairyNotificationEnabled) {
                    oldSettings.copy(
                        eveningMonday = updateInfo.isEnabled && oldSettings.isMondayEnabled,
                        eveningTuesday = updateInfo.isEnabled && oldSettings.isTuesdayEnabled,
                        eveningWednesday = updateInfo.isEnabled && oldSettings.isWednesdayEnabled,
                        eveningThursday = updateInfo.isEnabled && oldSettings.isThursdayEnabled,
                        eveningFriday = updateInfo.isEnabled && oldSettings.isFridayEnabled,
                        eveningSaturday = updateInfo.isEnabled && oldSettings.isSaturdayEnabled,
                        eveningSunday = updateInfo.isEnabled && oldSettings.isSundayEnabled
                    )
                } else {
                    // Nothing daily is enabled, so all seven evening days take isEnabled.
                    oldSettings.copy(
                        eveningMonday = updateInfo.isEnabled,
                        eveningTuesday = updateInfo.isEnabled,
                        eveningWednesday = updateInfo.isEnabled,
                        eveningThursday = updateInfo.isEnabled,
                        eveningFriday = updateInfo.isEnabled,
                        eveningSaturday = updateInfo.isEnabled,
                        eveningSunday = updateInfo.isEnabled
                    )
                }
                repository.updateEveningSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeShopNightSetting -> {
                // Same rule as the morning branch: when isAnyDairyNotificationEnabled is true,
                // enabling follows the existing day flags.
                val newSetting = if (oldSettings.isAnyDairyNotificationEnabled) {
                    oldSettings.copy(
                        nightMonday = updateInfo.isEnabled && oldSettings.isMondayEnabled,
                        nightTuesday = updateInfo.isEnabled && oldSettings.isTuesdayEnabled,
                        nightWednesday = updateInfo.isEnabled && oldSettings.isWednesdayEnabled,
                        nightThursday = updateInfo.isEnabled && oldSettings.isThursdayEnabled,
                        nightFriday = updateInfo.isEnabled && oldSettings.isFridayEnabled,
                        nightSaturday = updateInfo.isEnabled && oldSettings.isSaturdayEnabled,
                        nightSunday = updateInfo.isEnabled && oldSettings.isSundayEnabled
                    )
                } else {
                    // Nothing daily is enabled, so all seven night days take isEnabled.
                    oldSettings.copy(
                        nightMonday = updateInfo.isEnabled,
                        nightTuesday = updateInfo.isEnabled,
                        nightWednesday = updateInfo.isEnabled,
                        nightThursday = updateInfo.isEnabled,
                        nightFriday = updateInfo.isEnabled,
                        nightSaturday = updateInfo.isEnabled,
                        nightSunday = updateInfo.isEnabled
                    )
                }
                repository.updateNightSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeShopWeekSetting -> {
                // Changes only the morning, evening and night fields of the chosen day. The when
                // covers all seven DayOfWeek values, so it needs no else branch.
                val newSetting = when (updateInfo.dayOfWeek) {
                    DayOfWeek.MONDAY -> {
                        // When isAnyDairyNotificationEnabled is true, enabling a day switches on
                        // only the slots already in use. For example, if isAnyMorningEnabled is
                        // true and isAnyNightEnabled is false, morningMonday becomes true and
                        // nightMonday false. Disabling gives false for all three slots in either
                        // branch.
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningMonday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningMonday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightMonday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            // Nothing daily is enabled, so all three slots of the day take
                            // isEnabled.
                            oldSettings.copy(
                                morningMonday = updateInfo.isEnabled,
                                eveningMonday = updateInfo.isEnabled,
                                nightMonday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Tuesday fields.
                    DayOfWeek.TUESDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningTuesday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningTuesday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightTuesday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningTuesday = updateInfo.isEnabled,
                                eveningTuesday = updateInfo.isEnabled,
                                nightTuesday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Wednesday fields.
                    DayOfWeek.WEDNESDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningWednesday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningWednesday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightWednesday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningWednesday = updateInfo.isEnabled,
                                eveningWednesday = updateInfo.isEnabled,
                                nightWednesday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Thursday fields.
                    DayOfWeek.THURSDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningThursday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningThursday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightThursday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningThursday = updateInfo.isEnabled,
                                eveningThursday = updateInfo.isEnabled,
                                nightThursday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Friday fields.
                    DayOfWeek.FRIDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningFriday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningFriday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightFriday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningFriday = updateInfo.isEnabled,
                                eveningFriday = updateInfo.isEnabled,
                                nightFriday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Saturday fields.
                    DayOfWeek.SATURDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningSaturday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningSaturday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightSaturday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningSaturday = updateInfo.isEnabled,
                                eveningSaturday = updateInfo.isEnabled,
                                nightSaturday = updateInfo.isEnabled
                            )
                        }
                    }

                    // Same rule as MONDAY, applied to the Sunday fields.
                    DayOfWeek.SUNDAY -> {
                        if (oldSettings.isAnyDairyNotificationEnabled) {
                            oldSettings.copy(
                                morningSunday = updateInfo.isEnabled && oldSettings.isAnyMorningEnabled,
                                eveningSunday = updateInfo.isEnabled && oldSettings.isAnyEveningEnabled,
                                nightSunday = updateInfo.isEnabled && oldSettings.isAnyNightEnabled
                            )
                        } else {
                            oldSettings.copy(
                                morningSunday = updateInfo.isEnabled,
                                eveningSunday = updateInfo.isEnabled,
                                nightSunday = updateInfo.isEnabled
                            )
                        }
                    }
                }
                // the three updates run concurrently and are awaited together
                val morningSettingsChangeDeffer = async { repository.updateMorningSettings(newSetting) }
                // All three writes get the same newSetting, because a single day's change touches
                // fields in all three slots.
                val eveningSettingsChangeDeffer = async { repository.updateEveningSettings(newSetting) }
                val nightSettingsChangeDeffer = async { repository.updateNightSettings(newSetting) }
                // The order of the awaits does not matter. These async calls are children of the
                // withContext scope, so a failure in one cancels the others and is rethrown.
                // Writes that had already finished are not undone here.
                morningSettingsChangeDeffer.await()
                eveningSettingsChangeDeffer.await()
                nightSettingsChangeDeffer.await()

                // Returned only after all three writes have completed.
                newSetting
            }

            is ChangeLocalCouponSetting -> {
                // Single-flag branches from here on change one field and store only that field.
                val newSetting = oldSettings.copy(localCoupon = updateInfo.isEnabled)
                repository.updateLocalCoupon(newSetting)
                newSetting
            }

            is ChangeSegmentedDeliverCouponSetting -> {
                val newSetting = oldSettings.copy(segmentedDeliverCoupon = updateInfo.isEnabled)
                repository.updateSegmentedDeliverCoupon(newSetting)
                newSetting
            }

            is ChangShopAnnounceSetting -> {
                val newSetting = oldSettings.copy(shopAnnounce = updateInfo.isEnabled)
                repository.updateShopAnnounce(newSetting)
                newSetting
            }

            is ChangeShopPromotionSetting -> {
                val newSetting = oldSettings.copy(shopPromotion = updateInfo.isEnabled)
                repository.updateShopPromotion(newSetting)
                newSetting
            }

            is ChangeZenveraNewsSetting -> {
                val newSetting = oldSettings.copy(zenveraNews = updateInfo.isEnabled)
                repository.updateZenveraNews(newSetting)
                newSetting
            }

            is ChangeInformationSetting -> {
                val newSetting = oldSettings.copy(information = updateInfo.isEnabled)
                repository.updateInformation(newSetting)
                newSetting
            }

            is ChangeLocationSetting -> {
                // The location flag is stored before the two notifications below. If
                // updateLocation throws, neither valneRioConfigure nor switchSmileManager is
                // called.
                val newSetting = oldSettings.copy(location = updateInfo.isEnabled)
                repository.updateLocation(newSetting)
                // Both calls take no arguments and are made only for the location setting. The
                // other flags trigger no further work.
                valneRioConfigure.onLocationNotificationSettingChanged()
                switchSmileManager.refreshNotificationSetting()
                newSetting
            }
        }
    }
}
