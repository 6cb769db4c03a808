/*
 * User actions the entry screen passes to the view model's onEvent; OnRetry is the only one.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry

internal sealed interface MyAreaSettingsEntryEvent {
    data object OnRetry : MyAreaSettingsEntryEvent
}
