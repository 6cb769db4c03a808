/*
 * Shows the shared error component for an ErrorViewState and adds a maintenance dialog when the
 * state is Maintenance. It also logs the underlying error once through Timber.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.error

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.ui.composable.common.error.maintenance.MaintenanceDialog
import jp.co.zenvera.android.bargain.ui.designsystem.components.error.ZenveraError
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

import timber.log.Timber

@Composable
fun ErrorView(
    state: ErrorViewState,
    onClickRetry: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.warningColor,
) {
    if (state is ErrorViewState.Maintenance) {
        MaintenanceDialog(state = state.dialogState)
    }

    // The effect is keyed on Unit, so it runs only when this composable enters composition. A
    // later state passed to the same instance is not logged again.
    LaunchedEffect(Unit) {
        Timber.tag("ErrorView").d(state.errorState.error)
    }

    ZenveraError(state = state.errorState, onClickButton = onClickRetry, modifier = modifier, color = color)
}

@Composable
private fun ErrorAndMaintenancePreview(maintenance: ErrorViewState.Maintenance) {
    Surface {
        ErrorView(state = maintenance, onClickRetry = {})
    }
}
