/*
 * Screen states for account settings entry: loading, an error holding its view state, or the
 * loaded profile with dialog and progress flags.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity

sealed class AccountSettingsEntryState {
    object Loading : AccountSettingsEntryState()

    data class Error(val errorState: ErrorViewState) : AccountSettingsEntryState()

    /**
     * Gender, birthday and zip code may be null when unset; both flags default to false, so
     * `copy()` can switch one without restating the profile fields.
     */
    data class ShowAccountSettingsEntry(
        val email: String,
        val gender: ZenveraUserProfileEntity.Gender?,
        val birthday: String?,
        val zipCode: String?,
        val isShowLogoutConfirmDialog: Boolean = false,
        val isShowProgress: Boolean = false,
    ) : AccountSettingsEntryState()
}
