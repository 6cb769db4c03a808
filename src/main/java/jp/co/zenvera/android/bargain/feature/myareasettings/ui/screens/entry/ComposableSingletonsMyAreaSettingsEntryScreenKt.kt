/*
 * Holds a composable lambda that draws the entry content with a fixed Tokyo map-pin state.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry

import androidx.compose.runtime.Composable

internal val showMapPinSample: @Composable () -> Unit = {
    MyAreaSettingsEntryContent(MyAreaSettingsEntryState.ShowMapPin("東京", 35.681236, 139.767125))
}
