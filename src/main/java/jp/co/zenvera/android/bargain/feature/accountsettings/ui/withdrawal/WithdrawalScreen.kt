/*
 * Renders the account withdrawal screen: a top bar, a scrollable explanation and a button that
 * opens a confirmation dialog. The WithdrawalViewModel owns all state. Its dialog and withdrawing
 * flags are read as Compose state, and its completion and error events are collected as flows. The
 * button calls showConfirmDialog, confirming calls onWithdrawConfirmed and dismissing calls
 * hideConfirmDialog. A completion event calls onFinish, and each error is shown as a toast. The
 * file-wide opt-in allows experimental Material3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun WithdrawalScreen(
    onClickArrowBack: () -> Unit,
    onFinish: () -> Unit,
    model: WithdrawalViewModel = hiltViewModel()
) {
    SendScreenImp("WithdrawalScreen")
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. A later change to the onFinish lambda is therefore not seen; the
    // first captured one is called for every event.
    LaunchedEffect(Unit) {
        model.completionEvents.collectLatest {
            onFinish()
        }
    }
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.withdrawal_screen_title),
                navigationIcon = onClickArrowBack,
            )
        }
    ) { paddingValues ->
        val isDialogShown by model.confirmDialogVisibleState
        val isLoading by model.withdrawing
        // The dialog exists only while the model's flag is true, so both of its callbacks must
        // lead the model to clear that flag or it stays on screen.
        if (isDialogShown) {
            val title = stringResource(id = R.string.withdrawal_dialog_title)
            val message = stringResource(id = R.string.withdrawal_dialog_message)
            val positiveLabel = stringResource(id = CommonR.string.dialog_positive_label)
            val negativeLabel = stringResource(id = CommonR.string.dialog_negative_label)
            ZenveraSystemDialog(
                text = message,
                confirmButtonText = positiveLabel,
                onConfirm = { model.onWithdrawConfirmed() },
                onDismiss = { model.hideConfirmDialog() },
                title = title,
                dismissButtonText = negativeLabel,
            )
        }

        // The progress indicator is drawn alongside the content rather than replacing it, so the
        // withdrawal button remains visible and clickable while loading.
        if (isLoading) {
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }

        // Started once for this content and collected for the screen's lifetime. Each emitted
        // value is passed to showToastById as a string resource id.
        LaunchedEffect(Unit) {
            model.errorMessages.collectLatest {
                context.showToastById(it)
            }
        }

        // Scaffold padding keeps the content below the top bar.
        WithdrawalContent(
            modifier = Modifier.padding(paddingValues),
            onClick = model::showConfirmDialog
        )
    }
}

@Composable
private fun WithdrawalContent(modifier: Modifier, onClick: () -> Unit) {
    val scroll = rememberScrollState(0)
    Column(
        modifier = modifier
            .verticalScroll(scroll)
            .padding(start = 12.dp, top = 32.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is centered through its own align modifier, which overrides the Column's Start
        // alignment for this child only.
        Text(
            text = stringResource(id = R.string.withdrawal_content_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = ZenveraTypography.headline.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.withdrawal_content_message),
            lineHeight = 24.sp,
            style = ZenveraTypography.body
        )
        Spacer(modifier = Modifier.size(24.dp))
        // The button sits after the text inside the scrolling column, so on short screens the user
        // must scroll down to reach it.
        ZenveraPrimaryButton(
                text = stringResource(id = R.string.withdrawal_button),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
