/*
 * Maps failures into three UI error states, each carrying the ZenveraErrorState that the error
 * screen renders. fromThrowable classifies a Throwable, looking through one GarageError wrapper.
 * fromWebResourceError classifies a WebView load error by its description.
 */
package jp.co.zenvera.android.bargain.common.ui.errors

import android.webkit.WebResourceError

import androidx.compose.runtime.Stable

import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialogState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.error.ZenveraErrorState
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException
import jp.co.zenvera.android.garage.GarageError

@Stable
sealed class ErrorViewState(val errorState: ZenveraErrorState) {

    data object NoInternetConnection : ErrorViewState(
        errorState = ZenveraErrorState.NoInternetConnection
    )

    class Maintenance(e: BackyardErrorException) :
        ErrorViewState(ZenveraErrorState.Other(error = e)) {
        val dialogState = MaintenanceDialogState(e = e)
    }

    class Other(e: Throwable) : ErrorViewState(errorState = ZenveraErrorState.Other(error = e))

    companion object {
        fun fromThrowable(e: Throwable): ErrorViewState {
            // Only one level is unwrapped, and a GarageError whose cause is null ends as Other.
            val cause = if (e is GarageError) e.cause else e
            if (cause is BackyardErrorException) {
                // A BackyardErrorException that is not maintenance falls through and ends as
                // Other.
                if (cause.isMaintenance) {
                    return Maintenance(e = cause)
                }
            }

            return if (cause is ZenveraOfflineInternetException) {
                NoInternetConnection
            } else {
                // Other keeps the original e, so a wrapped error is reported with its GarageError
                // wrapper.
                Other(e)
            }
        }

        fun fromWebResourceError(error: WebResourceError?): ErrorViewState {
            // A null error fails this check and yields Other, whose message is the string null.
            return if (error?.description == "net::ERR_INTERNET_DISCONNECTED") {
                NoInternetConnection
            } else {
                Other(Exception(error.toString()))
            }
        }
    }
}
