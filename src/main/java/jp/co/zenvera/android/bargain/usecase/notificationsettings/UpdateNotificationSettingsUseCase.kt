/*
 * Turns one change described by a NotificationSettingsUpdateInfo into a new NotificationSetting,
 * stores it and returns it. The invoke operator moves to Dispatchers.IO, picks a branch by the
 * update's subtype, builds the new value with copy from oldSettings, calls the matching repository
 * update, and returns the new value so the caller can replace the copy it holds. Time-slot and
 * weekday changes rewrite a grid of slot-by-day flags, guided by isEnableAnyDairyNotification(),
 * while the other toggles change one field each. Only the location branch calls the two injected
 * collaborators besides the repository, and it does so after storing.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings

import javax.inject.Inject
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.bargain.data.model.isEnableAnyDairyNotification
import jp.co.zenvera.android.bargain.data.model.evening
import jp.co.zenvera.android.bargain.data.model.morning
import jp.co.zenvera.android.bargain.data.model.night
import jp.co.zenvera.android.bargain.data.model.friday
import jp.co.zenvera.android.bargain.data.model.monday
import jp.co.zenvera.android.bargain.data.model.saturday
import jp.co.zenvera.android.bargain.data.model.sunday
import jp.co.zenvera.android.bargain.data.model.thursday
import jp.co.zenvera.android.bargain.data.model.tuesday
import jp.co.zenvera.android.bargain.data.model.wednesday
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
class UpdateNotificationSettingsUseCase @Inject constructor(
    private val repository: NotificationSettingsRepository,
    private val valneRioConfigure: ValneRioConfigure,
    private val switchSmileManager: SwitchSmileManager
) {

    /**
     * oldSettings is never modified, because each branch builds a fresh instance with copy and
     * returns it. The whole body runs on Dispatchers.IO, so callers can invoke this from the main
     * thread. If any repository or collaborator call throws, the exception leaves withContext and
     * no new value is returned, so the caller still holds only oldSettings.
     */
    suspend operator fun invoke(
        oldSettings: NotificationSetting,
        updateInfo: NotificationSettingsUpdateInfo
    ): NotificationSetting = withContext(Dispatchers.IO) {
        // This when is an expression with no else, so the compiler needs a branch for every
        // subtype of NotificationSettingsUpdateInfo, and a new subtype fails to compile until a
        // branch is added here. Each branch ends with newSetting, which becomes the value of
        // invoke.
        when (updateInfo) {
            is ChangeSubscribedShopMorningSetting -> {
                // When isEnableAnyDairyNotification() is true, enabling the morning slot follows
                // the day flags already set. For example, if monday() is true and
                // tuesday() is false, morningMonday becomes true and morningTuesday false.
                // Disabling gives false for all seven days in either branch, so this choice only
                // matters when enabling.
                val newSetting = if (oldSettings.isEnableAnyDairyNotification()) {
                    // Only the seven morning fields change here; every evening, night and toggle
                    // field is carried over unchanged from oldSettings.
                    oldSettings.copy(
                        morningMonday = updateInfo.isEnabled && oldSettings.monday(),
                        morningTuesday = updateInfo.isEnabled && oldSettings.tuesday(),
                        morningWednesday = updateInfo.isEnabled && oldSettings.wednesday(),
                        morningThursday = updateInfo.isEnabled && oldSettings.thursday(),
                        morningFriday = updateInfo.isEnabled && oldSettings.friday(),
                        morningSaturday = updateInfo.isEnabled && oldSettings.saturday(),
                        morningSunday = updateInfo.isEnabled && oldSettings.sunday()
                    )
                } else {
                    // When isEnableAnyDairyNotification() is false, the day flags are ignored and
                    // the slot is set for the whole week, so enabling gives morningMonday through
                    // morningSunday all true.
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

                // Only the morning store is written, since no other field differs from oldSettings
                // in this branch.
                repository.updateMorningSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeEveningSetting -> {
                // Same rule as the morning branch: when isEnableAnyDairyNotification() is true,
                // enabling follows the existing day flags.
                val newSetting = if (oldSettings.isEnableAnyDairyNotification()) {
                    // Each eveningX becomes isEnabled AND oldSettings.x(), so with friday() false,
                    // enabling still leaves eveningFriday false, while disabling clears all seven
                    // evening fields.
                    oldSettings.copy(
                        eveningMonday = updateInfo.isEnabled && oldSettings.monday(),
                        eveningTuesday = updateInfo.isEnabled && oldSettings.tuesday(),
                        eveningWednesday = updateInfo.isEnabled && oldSettings.wednesday(),
                        eveningThursday = updateInfo.isEnabled && oldSettings.thursday(),
                        eveningFriday = updateInfo.isEnabled && oldSettings.friday(),
                        eveningSaturday = updateInfo.isEnabled && oldSettings.saturday(),
                        eveningSunday = updateInfo.isEnabled && oldSettings.sunday()
                    )
                } else {
                    // Enabling here turns evening on for all seven days; the morning and night
                    // fields keep the values they had in oldSettings.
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
                // Writes only the evening store; the morning and night stores are not touched by
                // this branch.
                repository.updateEveningSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeShopNightSetting -> {
                // Same rule as the morning branch: when isEnableAnyDairyNotification() is true,
                // enabling follows the existing day flags.
                val newSetting = if (oldSettings.isEnableAnyDairyNotification()) {
                    // Example: isEnabled true, saturday() true and sunday() false give
                    // nightSaturday true and nightSunday false.
                    oldSettings.copy(
                        nightMonday = updateInfo.isEnabled && oldSettings.monday(),
                        nightTuesday = updateInfo.isEnabled && oldSettings.tuesday(),
                        nightWednesday = updateInfo.isEnabled && oldSettings.wednesday(),
                        nightThursday = updateInfo.isEnabled && oldSettings.thursday(),
                        nightFriday = updateInfo.isEnabled && oldSettings.friday(),
                        nightSaturday = updateInfo.isEnabled && oldSettings.saturday(),
                        nightSunday = updateInfo.isEnabled && oldSettings.sunday()
                    )
                } else {
                    // All seven night fields take isEnabled directly, so one tap sets or clears
                    // the whole week of nights.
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
                // Stores only the night fields, then newSetting is returned as the value of this
                // branch.
                repository.updateNightSettings(newSetting)
                newSetting
            }

            is ChangeSubscribeShopWeekSetting -> {
                // A weekday change cuts across all three slots for one day, so each case edits
                // three fields and the code after this when writes all three stores. DayOfWeek has
                // exactly seven constants and all seven are listed, so this when expression needs
                // no else.
                val newSetting = when (updateInfo.dayOfWeek) {
                    DayOfWeek.MONDAY -> {
                        // When isEnableAnyDairyNotification() is true, enabling a day switches on
                        // only the slots already in use. For example, if morning() is
                        // true and night() is false, morningMonday becomes true and
                        // nightMonday false. Disabling gives false for all three slots in either
                        // branch.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningMonday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningMonday = updateInfo.isEnabled && oldSettings.evening(),
                                nightMonday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // When isEnableAnyDairyNotification() is false, all three Monday slots
                            // take isEnabled; the fields of the other six days stay as in
                            // oldSettings.
                            oldSettings.copy(
                                morningMonday = updateInfo.isEnabled,
                                eveningMonday = updateInfo.isEnabled,
                                nightMonday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.TUESDAY -> {
                        // Same rule as Monday on the Tuesday fields: with morning() and evening()
                        // true and night() false, enabling gives morningTuesday and eveningTuesday
                        // true and nightTuesday false.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningTuesday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningTuesday = updateInfo.isEnabled && oldSettings.evening(),
                                nightTuesday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // All three Tuesday slots take isEnabled directly, so enabling turns
                            // on morning, evening and night for Tuesday.
                            oldSettings.copy(
                                morningTuesday = updateInfo.isEnabled,
                                eveningTuesday = updateInfo.isEnabled,
                                nightTuesday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.WEDNESDAY -> {
                        // Wednesday follows the Monday rule, and only the three Wednesday fields
                        // differ from oldSettings.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningWednesday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningWednesday = updateInfo.isEnabled && oldSettings.evening(),
                                nightWednesday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // Sets all three Wednesday slots to isEnabled; no slot flag from
                            // oldSettings is consulted.
                            oldSettings.copy(
                                morningWednesday = updateInfo.isEnabled,
                                eveningWednesday = updateInfo.isEnabled,
                                nightWednesday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.THURSDAY -> {
                        // Thursday follows the Monday rule; disabling gives false for all three
                        // Thursday slots whatever morning(), evening() and night() return.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningThursday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningThursday = updateInfo.isEnabled && oldSettings.evening(),
                                nightThursday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // Sets all three Thursday slots to isEnabled directly.
                            oldSettings.copy(
                                morningThursday = updateInfo.isEnabled,
                                eveningThursday = updateInfo.isEnabled,
                                nightThursday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.FRIDAY -> {
                        // Friday follows the Monday rule, reading morning(), evening() and night()
                        // from oldSettings, not from the value being built.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningFriday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningFriday = updateInfo.isEnabled && oldSettings.evening(),
                                nightFriday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // Sets all three Friday slots to isEnabled directly.
                            oldSettings.copy(
                                morningFriday = updateInfo.isEnabled,
                                eveningFriday = updateInfo.isEnabled,
                                nightFriday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.SATURDAY -> {
                        // Saturday follows the Monday rule; only the three Saturday fields can
                        // change.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningSaturday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningSaturday = updateInfo.isEnabled && oldSettings.evening(),
                                nightSaturday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // Sets all three Saturday slots to isEnabled directly.
                            oldSettings.copy(
                                morningSaturday = updateInfo.isEnabled,
                                eveningSaturday = updateInfo.isEnabled,
                                nightSaturday = updateInfo.isEnabled
                            )
                        }
                    }

                    DayOfWeek.SUNDAY -> {
                        // Sunday follows the Monday rule; for example, disabling gives
                        // morningSunday, eveningSunday and nightSunday all false.
                        if (oldSettings.isEnableAnyDairyNotification()) {
                            oldSettings.copy(
                                morningSunday = updateInfo.isEnabled && oldSettings.morning(),
                                eveningSunday = updateInfo.isEnabled && oldSettings.evening(),
                                nightSunday = updateInfo.isEnabled && oldSettings.night()
                            )
                        } else {
                            // Sets all three Sunday slots to isEnabled; the Monday to Saturday
                            // fields stay as in oldSettings.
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
                // These async blocks are children of the withContext scope, so they run on
                // Dispatchers.IO, and all three receive the same newSetting instance.
                val eveningSettingsChangeDeffer = async { repository.updateEveningSettings(newSetting) }
                val nightSettingsChangeDeffer = async { repository.updateNightSettings(newSetting) }
                // The awaits only wait for completion; if any of the three updates throws, the
                // scope cancels the other two and withContext rethrows the failure, so the line
                // returning newSetting is reached only when all three succeed.
                morningSettingsChangeDeffer.await()
                eveningSettingsChangeDeffer.await()
                nightSettingsChangeDeffer.await()

                // Returned only after all three stores have completed.
                newSetting
            }

            is ChangeLocalCouponSetting -> {
                // Changes only localCoupon; every slot-by-day flag is kept, and
                // isEnableAnyDairyNotification() plays no part in this or the other single-toggle
                // branches.
                val newSetting = oldSettings.copy(localCoupon = updateInfo.isEnabled)
                // Each single-toggle branch calls the repository method for its own field and no
                // other.
                repository.updateLocalCoupon(newSetting)
                newSetting
            }

            is ChangeSegmentedDeliverCouponSetting -> {
                // Copies oldSettings with segmentedDeliveryCoupon set to isEnabled; all other
                // fields are kept.
                val newSetting = oldSettings.copy(segmentedDeliveryCoupon = updateInfo.isEnabled)
                repository.updateSegmentedDeliverCoupon(newSetting)
                newSetting
            }

            is ChangShopAnnounceSetting -> {
                // Copies oldSettings with shopAnnounce set to isEnabled; all other fields are
                // kept.
                val newSetting = oldSettings.copy(shopAnnounce = updateInfo.isEnabled)
                repository.updateShopAnnounce(newSetting)
                newSetting
            }

            is ChangeShopPromotionSetting -> {
                // Copies oldSettings with shopPromotion set to isEnabled; all other fields are
                // kept.
                val newSetting = oldSettings.copy(shopPromotion = updateInfo.isEnabled)
                repository.updateShopPromotion(newSetting)
                newSetting
            }

            is ChangeZenveraNewsSetting -> {
                // Copies oldSettings with zenveraNews set to isEnabled; all other fields are kept.
                val newSetting = oldSettings.copy(zenveraNews = updateInfo.isEnabled)
                repository.updateZenveraNews(newSetting)
                newSetting
            }

            is ChangeInformationSetting -> {
                // Copies oldSettings with information set to isEnabled; all other fields are kept.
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
                // This call is given neither newSetting nor updateInfo, and it runs on
                // Dispatchers.IO.
                valneRioConfigure.onLocationNotificationSettingChanged()
                // This call also takes no arguments, and it runs only after valneRioConfigure
                // returns, so if that call throws, this one is skipped and invoke returns no
                // value.
                switchSmileManager.refreshNotificationSetting()
                // Reached only when the store and both calls have finished without throwing.
                newSetting
            }
        }
    }
}
