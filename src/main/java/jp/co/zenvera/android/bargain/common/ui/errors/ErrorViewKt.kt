/*
 * Shows the design-system error screen for an ErrorViewState, and adds a maintenance dialog when
 * the state is Maintenance. The error is written to the debug log when the view enters
 * composition. It is passed to ErrorViewLog when the error component reports an impression. Retry
 * taps go straight to the caller.
 */
package jp.co.zenvera.android.bargain.common.ui.errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialog
import jp.co.zenvera.android.bargain.log.log.ErrorViewLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.error.ZenveraError
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

import timber.log.Timber

@Composable
fun ErrorView(
    state: ErrorViewState,
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier,
    iconColor: Color = ZenveraColor.warning
) {
    if (state is ErrorViewState.Maintenance) {
        MaintenanceDialog(state = state.dialogState)
    }

    // Keyed on Unit, so a different state passed to the same composition is not logged again.
    LaunchedEffect(Unit) {
        Timber.tag("ErrorView").d(state.errorState.error)
    }

    // onImpError ignores the value it is given and always logs this state's error.
    ZenveraError(
        state = state.errorState,
        modifier = modifier,
        color = iconColor,
        onImpError = { _ -> ErrorViewLog.logError(state.errorState.error) },
        onClickButton = onClickRetry
    )
}
