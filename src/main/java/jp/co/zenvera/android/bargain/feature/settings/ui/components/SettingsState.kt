/*
 * Models the settings screen as either Loading, which carries no data, or ShowSettings, whose
 * currentUser and myArea may each be null.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.model.myarea.MyArea

sealed class SettingsState {
    data object Loading : SettingsState()
    data class ShowSettings(
        val isLoggedIn: Boolean,
        val userId: Long,
        val currentUser: CurrentUser?,
        val myArea: MyArea?
    ) : SettingsState()
}
