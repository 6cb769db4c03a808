/*
 * Turns a caught Throwable into one of three error screen states. Each state carries the
 * ZenveraErrorState that the shared error component draws.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.error

import androidx.compose.runtime.Stable

import jp.co.zenvera.android.bargain.ui.composable.common.error.maintenance.MaintenanceDialogState
import jp.co.zenvera.android.bargain.ui.designsystem.components.error.ZenveraErrorState
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException
import jp.co.zenvera.android.garage.GarageError

@Stable
sealed class ErrorViewState(val errorState: ZenveraErrorState) {

    object NoInternetConnection :
        ErrorViewState(errorState = ZenveraErrorState.NoInternetConnection)

    class Maintenance(e: BackyardErrorException) :
        ErrorViewState(errorState = ZenveraErrorState.Other(e)) {
        val dialogState = MaintenanceDialogState(e = e)
    }

    class Other(private val throwable: Throwable) :
        ErrorViewState(errorState = ZenveraErrorState.Other(throwable))

    companion object {

        fun fromThrowable(e: Throwable): ErrorViewState {
            // A GarageError is unwrapped to its cause before it is classified. If that cause is
            // null, neither check below matches and the result is Other.
            val cause = if (e is GarageError) {
                e.cause
            } else {
                e
            }

            if (cause is BackyardErrorException && cause.isMaintenance) {
                return Maintenance(cause)
            }
            // Other keeps the original e, so a GarageError that wraps an unrelated exception is
            // stored as the GarageError itself.
            return if (cause is ZenveraOfflineInternetException) NoInternetConnection else Other(e)
        }
    }
}
