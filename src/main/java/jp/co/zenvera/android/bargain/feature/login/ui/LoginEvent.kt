/*
 * Defines the inputs the login screen sends to its handler: field edits, the login tap, screen
 * creation and the answer to a different-user prompt.
 */
package jp.co.zenvera.android.bargain.feature.login.ui

import android.app.Activity

sealed interface LoginEvent {
    data class OnEmailInput(val value: String) : LoginEvent
    data class OnPasswordInput(val value: String) : LoginEvent
    data class OnClickLogin(val activity: Activity) : LoginEvent

    data class OnCreate(val activity: Activity) : LoginEvent
    /**
     * Carries back the id held by LoginState.ShowDifferentUserLoginDialog.
     */
    data class OnConfirmDifferentUserLogin(val loginUserId: Long, val activity: Activity) : LoginEvent
    data object OnDenyDifferentUserLogin : LoginEvent
}
