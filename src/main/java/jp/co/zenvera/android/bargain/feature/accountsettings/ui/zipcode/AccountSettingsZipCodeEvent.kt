/*
 * Models the zip-code screen's inputs as events: one carries the entered text, and the other
 * signals a press of the change button.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode

/** 郵便番号変更画面から通知されるイベント。 */
sealed interface AccountSettingsZipCodeEvent {
    data class OnZipCodeInput(val zipCode: String) : AccountSettingsZipCodeEvent
    data object OnClickChange : AccountSettingsZipCodeEvent
}
