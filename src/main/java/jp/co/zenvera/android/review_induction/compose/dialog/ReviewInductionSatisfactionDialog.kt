package jp.co.zenvera.android.review_induction.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.PopupImageDialogContent
import jp.co.zenvera.android.review_induction.R
import jp.co.zenvera.android.review_induction.ReviewInductionContract

/**
 * Entry point bound to the view model. The primary button calls onClickReview and the secondary
 * button calls onClickLater.
 */
@Composable
fun ReviewInductionSatisfactionDialog(viewModel: ReviewInductionContract.ViewModel) {
    ReviewInductionSatisfactionDialog(
        onClickReview = viewModel::onClickReview,
        onClickLater = viewModel::onClickLater,
    )
}

@Composable
private fun ReviewInductionSatisfactionDialog(
    onClickReview: () -> Unit,
    onClickLater: () -> Unit,
) {
    PopupImageDialogContent(
        painter = painterResource(R.drawable.img_review_induction_satisfaction),
        title = stringResource(R.string.review_induction_satisfaction_dialog_title),
        description = stringResource(R.string.review_induction_satisfaction_dialog_message),
        primaryButtonText = stringResource(R.string.review_induction_satisfaction_dialog_review),
        onPrimaryClick = onClickReview,
        onSecondaryClick = onClickLater,
        secondaryButtonText = stringResource(R.string.review_induction_later),
    )
}
