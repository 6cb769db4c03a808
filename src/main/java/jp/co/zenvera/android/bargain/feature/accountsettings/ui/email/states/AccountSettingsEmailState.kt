/*
 * Singleton states for the email update screen; being sealed, a `when` over them can list all
 * three without an else branch.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states

sealed class AccountSettingsEmailState {
    /**
     * メール更新していない状態
     */
    object Idle : AccountSettingsEmailState()

    /**
     * メール更新中
     */
    object Loading : AccountSettingsEmailState()

    /**
     * メール更新したら
     */
    object ShowSentEmailDialog : AccountSettingsEmailState()
}
