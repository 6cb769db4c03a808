/*
 * User actions the account settings entry screen can send: singleton objects for actions with no
 * data, and a data class carrying the entered zip code.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

interface AccountSettingsEntryEvent {
    object OnRetry : AccountSettingsEntryEvent

    object OnConfirmLogout : AccountSettingsEntryEvent

    object OnDismissLogoutDialog : AccountSettingsEntryEvent

    object OnClickLogout : AccountSettingsEntryEvent

    data class OnZipCodeUpdated(val zipCode: String) : AccountSettingsEntryEvent
}
