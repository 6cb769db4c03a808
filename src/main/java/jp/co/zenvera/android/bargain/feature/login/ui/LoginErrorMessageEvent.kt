/*
 * Maps a failure from the login flow to the message resource shown to the user, or to no message
 * at all when the failure is a cancellation.
 */
package jp.co.zenvera.android.bargain.feature.login.ui

import java.util.concurrent.CancellationException
import jp.co.zenvera.android.bargain.feature.login.R
import jp.co.zenvera.android.garage.GarageError
import jp.co.zenvera.android.bargain.common.res.R as CommonR

enum class LoginErrorMessageEvent(val errorMessageRes: Int) {
    WrongEmailOrPassword(R.string.login_error_wrong_email_or_password),
    CommunicationError(CommonR.string.error_communication);

    companion object {
        /**
         * Returns null for a CancellationException, so a cancelled coroutine shows nothing. Only a
         * GarageError that carries a response gives the credentials message. Anything else,
         * including a GarageError with no response, gives the communication error.
         */
        fun fromThrowable(e: Throwable): LoginErrorMessageEvent? =
            when (e) {
                // A GarageError with a response means the server rejected the credentials
                is GarageError -> when (e.response) {
                    null -> CommunicationError
                    else -> WrongEmailOrPassword
                }
                is CancellationException -> null
                else -> CommunicationError
            }
    }
}
