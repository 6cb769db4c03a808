/*
 * Describes one requested change to notification settings as a value from a closed set of cases.
 * Each case carries the new enabled flag for a single notification kind. Only the weekly
 * subscribed-shop case also carries a day of week, so its enabled state and day travel together.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings

import org.threeten.bp.DayOfWeek

/**
 * Because the interface is sealed, a `when` over these cases can be exhaustive without an else
 * branch.
 */
sealed interface NotificationSettingsUpdateInfo {
    data class ChangeZenveraNewsSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeLocationSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangShopAnnounceSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeShopPromotionSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeLocalCouponSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeSegmentedDeliverCouponSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeInformationSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeSubscribedShopMorningSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    /**
     * This is the only case with a second field, a threetenbp DayOfWeek sent alongside the flag.
     */
    data class ChangeSubscribeShopWeekSetting(
        val isEnabled: Boolean,
        val dayOfWeek: DayOfWeek,
    ) : NotificationSettingsUpdateInfo

    data class ChangeSubscribeEveningSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo

    data class ChangeSubscribeShopNightSetting(
        val isEnabled: Boolean,
    ) : NotificationSettingsUpdateInfo
}
