/*
 * Fills the shared popup image dialog with this feature's image, title, message and button texts,
 * all resolved from this module's resources. The public composable binds view model handlers, and
 * the private overload maps them onto the popup's callbacks.
 */
package jp.co.zenvera.android.review_induction.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.PopupImageDialogContent
import jp.co.zenvera.android.review_induction.R
import jp.co.zenvera.android.review_induction.ReviewInductionContract

/**
 * Entry point bound to the view model. The primary button calls onSatisfied and the secondary
 * button calls onDismissed.
 */
@Composable
fun ReviewInductionSatisfactionDialog(viewModel: ReviewInductionContract.ViewModel) {
    ReviewInductionSatisfactionDialog(
        onClickReview = viewModel::onSatisfied,
        onClickLater = viewModel::onDismissed,
    )
}

@Composable
private fun ReviewInductionSatisfactionDialog(
    onClickReview: () -> Unit,
    onClickLater: () -> Unit,
) {
    // The "later" handler is passed as onDismissRequest, while its visible text goes in
    // buttonLabel. Any dismissal the popup reports therefore ends in onDismissed.
    PopupImageDialogContent(
        imagePainter = painterResource(R.drawable.img_review_induction_satisfaction),
        title = stringResource(R.string.review_induction_satisfaction_dialog_title),
        message = stringResource(R.string.review_induction_satisfaction_dialog_message),
        positiveButtonText = stringResource(R.string.review_induction_satisfaction_dialog_review),
        onClickPositiveButton = onClickReview,
        onDismissRequest = onClickLater,
        buttonLabel = stringResource(R.string.review_induction_later),
    )
}
