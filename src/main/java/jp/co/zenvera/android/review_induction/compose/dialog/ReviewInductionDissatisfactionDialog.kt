package jp.co.zenvera.android.review_induction.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.PopupImageDialogContent
import jp.co.zenvera.android.review_induction.R
import jp.co.zenvera.android.review_induction.ReviewInductionContract

@Composable
fun ReviewInductionDissatisfactionDialog(viewModel: ReviewInductionContract.ViewModel) {
    ReviewInductionDissatisfactionDialog(
        onDismiss = viewModel::onClickSuggestion,
        onLater = viewModel::onClickLater
    )
}

@Composable
private fun ReviewInductionDissatisfactionDialog(
    onDismiss: () -> Unit,
    onLater: () -> Unit
) {
    // The confirm button calls onClickSuggestion and the dismiss button calls onClickLater; the
    // parameter names here do not match the button roles.
    PopupImageDialogContent(
        imagePainter = painterResource(id = R.drawable.reviewDrawable1),
        titleText = stringResource(id = R.string.reviewString3),
        contentText = stringResource(id = R.string.reviewString1),
        confirmText = stringResource(id = R.string.reviewString2),
        onConfirm = onDismiss,
        onDismiss = onLater,
        dismissText = stringResource(id = R.string.reviewString8)
    )
}

/**
 * Renders in light and dark themes with no-op callbacks, so no view model is needed.
 */
@Composable
@PreviewLightDark
private fun ReviewInductionDissatisfactionPopup() {
    ReviewInductionDissatisfactionDialog(
        onDismiss = {},
        onLater = {},
    )
}
