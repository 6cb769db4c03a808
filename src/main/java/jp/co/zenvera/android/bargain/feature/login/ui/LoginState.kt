/*
 * Models what the login screen shows: a spinner, the idle form, a different-user prompt, a
 * maintenance dialog, or the end of login.
 */
package jp.co.zenvera.android.bargain.feature.login.ui

import jp.co.zenvera.android.common.exception.BackyardErrorException

sealed class LoginState {

    data object Loading : LoginState()
    data object Idle : LoginState()

    data class ShowDifferentUserLoginDialog(val loginUserId: Long) : LoginState()
    /**
     * Ends the screen and names where navigation goes next: settings or the top screen.
     */
    data class Finish(val nextAction: NextAction) : LoginState() {
        enum class NextAction {
            GoToSetting,
            GoToTop
        }
    }
    data class ShowMaintenanceDialog(val e: BackyardErrorException) : LoginState()
}
