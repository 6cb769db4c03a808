package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email

/**
* メールアドレス変更画面から通知されるイベントの定義。
*/
sealed interface AccountSettingsEmailEvent {

    /**
     * メールアドレス入力。
     */
    data class OnEmailInput(val value: String): AccountSettingsEmailEvent

    /**
     * 変更ボタン押下。
     */
    object OnClickChange: AccountSettingsEmailEvent
}
