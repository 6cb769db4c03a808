/*
 * Models the screen's inputs as events: three carry the latest text of one field each, and the
 * fourth signals a press of the change button.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password

/** パスワード変更画面から通知されるイベント。 */
sealed interface AccountSettingsPasswordEvent {
    data class OnCurrentPasswordInput(val password: String) : AccountSettingsPasswordEvent
    data class OnNewPasswordInput(val password: String) : AccountSettingsPasswordEvent
    data class OnConfirmPasswordInput(val password: String) : AccountSettingsPasswordEvent
    data object OnClickChange : AccountSettingsPasswordEvent
}
