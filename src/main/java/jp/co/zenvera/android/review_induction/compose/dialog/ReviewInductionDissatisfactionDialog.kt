/*
 * Shows the dissatisfaction step of the review flow as an image popup with a title, a message and
 * two buttons. The public overload binds the view model's callbacks. The private overload builds
 * the popup from drawable and string resources, so the preview can render it without a view model.
 */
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
    // Overloads are told apart by their parameters: passing the view model selects the public one,
    // and passing lambdas selects the private one.
    ReviewInductionDissatisfactionDialog(
        onDismiss = viewModel::onGoToSuggestion,
        onLater = viewModel::onDismissed
    )
}

@Composable
private fun ReviewInductionDissatisfactionDialog(
    onDismiss: () -> Unit,
    onLater: () -> Unit
) {
    // The confirm button calls onGoToSuggestion and the dismiss button calls onDismissed; the
    // parameter names here do not match the button roles.
    PopupImageDialogContent(
        imagePainter = painterResource(id = R.drawable.reviewDrawable1),
        title = stringResource(id = R.string.reviewString3),
        message = stringResource(id = R.string.reviewString1),
        positiveButtonText = stringResource(id = R.string.reviewString2),
        onClickPositiveButton = onDismiss,
        onDismissRequest = onLater,
        buttonLabel = stringResource(id = R.string.reviewString8)
    )
}

/**
 * Renders the popup in both light and dark themes with no-op callbacks, so clicks in the preview
 * do nothing.
 */
@Composable
@PreviewLightDark
private fun ReviewInductionDissatisfactionPopup() {
    ReviewInductionDissatisfactionDialog(
        onDismiss = {},
        onLater = {},
    )
}
