/*
 * Defines the fixed set of notification settings destinations, pairing each route string with a
 * title string resource.
 */
package jp.co.zenvera.android.bargain.notificationsettings

import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.feature.notificationsettings.R

/**
 * Each route must stay unique, because the activity registers one composable per route string; the
 * entry title comes from the common resource module.
 */
sealed class NotificationSettingsRoute(val route: String, @StringRes val titleRes: Int) {
    data object NotificationSettingsEntryScreen :
        NotificationSettingsRoute("entry", jp.co.zenvera.android.bargain.common.res.R.string.notification_settings_title)

    data object CouponNotificationSettingsScreen :
        NotificationSettingsRoute("coupon", R.string.coupon_notification_settings_title)

    data object OtherNotificationSettingsScreen :
        NotificationSettingsRoute("other", R.string.other_notification_settings_title)
}
