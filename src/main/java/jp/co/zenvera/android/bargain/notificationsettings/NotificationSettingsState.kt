/*
 * Three screen states for notification settings: loading, loaded settings with a flag for an
 * update in progress, and an error wrapping its view state.
 */
package jp.co.zenvera.android.bargain.notificationsettings

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.model.NotificationSetting

interface NotificationSettingsState {
    data object Loading : NotificationSettingsState
    data class ShowSettings(
        val settings: NotificationSetting,
        val isUpdating: Boolean
    ) : NotificationSettingsState
    data class Error(
        val errorState: ErrorViewState
    ) : NotificationSettingsState
}
