/*
 * The settings screen's user actions, which the UI passes to SettingsViewModel.onEvent for
 * handling.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui

sealed interface SettingsEvent {
    data object OnClickLogout : SettingsEvent
    data object OnDismissLogoutConfirmDialog : SettingsEvent
    data object OnLogoutConfirmed : SettingsEvent
    data class OnChangedIsShowShopFrontAtTop(val enabled: Boolean) : SettingsEvent
}
