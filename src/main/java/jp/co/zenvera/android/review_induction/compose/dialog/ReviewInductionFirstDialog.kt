/*
 * Renders the first step of a review prompt as a white rounded card holding a title, a message,
 * two circular choice buttons and a tappable "later" text. The public composable takes the view
 * model and passes three of its handlers into a stateless private overload, which lays out the
 * card and gives each handler to exactly one control. The private button composable draws one
 * 120dp filled circle with an icon above a bold label. The only state kept is the interaction
 * source that each button remembers across recompositions.
 */
package jp.co.zenvera.android.review_induction.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.review_induction.R
import jp.co.zenvera.android.review_induction.ReviewInductionContract

/**
 * Entry point bound to the view model. Choosing "satisfied" calls onSatisfactionSelected, choosing
 * "dissatisfied" calls onDissatisfied, and "later" calls onDismissed.
 */
@Composable
fun ReviewInductionFirstDialog(viewModel: ReviewInductionContract.ViewModel) {

    // Delegating to the lambda-based overload keeps the layout independent of the view model. The
    // lambdas and the method reference all reduce to plain () -> Unit values.
    ReviewInductionFirstDialog(
        onClickReviewNow = { viewModel.onSatisfactionSelected() },
        onClickDismiss = { viewModel.onDissatisfied() },
        onClickLater = viewModel::onDismissed,
    )
}

@Composable
private fun ReviewInductionFirstDialog(
    onClickReviewNow: () -> Unit,
    onClickDismiss: () -> Unit,
    onClickLater: () -> Unit,
) {
    // Background comes before padding in the chain, so the white 4dp-rounded shape also covers the
    // 16dp side padding and the 20dp/12dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.review_induction_first_dialog_title),
            style = ZenveraTypography.headlineStyle.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.review_induction_first_dialog_message),
            style = ZenveraTypography.labelStyle
        )
        Spacer(Modifier.height(20.dp))

        // Two 120dp buttons with a 16dp gap make the row 256dp wide, and the parent column centres
        // it horizontally.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Declared first, so it sits on the left. It receives onClickDismiss, which the public
            // entry point wires to onDissatisfied.
            ReviewInductionFirstDialogButton(
                backgroundColor = ZenveraColor.error,
                icon = R.drawable.ic_review_induction_dissatisfied,
                text = R.string.review_induction_first_dialog_dissatisfied,
                textColor = ZenveraColor.warning,
                onClick = onClickDismiss,
            )
            ReviewInductionFirstDialogButton(
                backgroundColor = ZenveraColor.background,
                icon = R.drawable.ic_review_induction_satisfied,
                text = R.string.review_induction_first_dialog_satisfied,
                textColor = ZenveraPalette.white,
                onClick = onClickReviewNow
            )
        }
        Spacer(Modifier.height(16.dp))

        // Clickable is applied before padding, so the 12dp padding lies inside the tap target and
        // enlarges it.
        Text(
            text = stringResource(R.string.review_induction_later),
            modifier = Modifier
                .clickable(onClick = onClickLater)
                .padding(12.dp),
            style = ZenveraTypography.bodyStyle
                .copy(color = ZenveraColor.warning),
        )
    }
}

@Composable
private fun ReviewInductionFirstDialogButton(
    backgroundColor: Color,
    icon: Int,
    text: Int,
    textColor: Color,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition and the ripple keeps its press state
    // while a press is in progress.
    val source = remember { MutableInteractionSource() }
    // The ripple radius of 60dp is half of the 120dp size, so the ripple matches the size of the
    // circle drawn by background(CircleShape).
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = ripple(
                    radius = 60.dp,
                ),
                onClick = onClick
            )
            .size(120.dp)
            .background(backgroundColor, CircleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Content is stacked from the top with no bottom spacer. The icon starts 38dp down, and
        // the label's position then depends on the icon's height plus 12dp.
        Spacer(Modifier.height(38.dp))
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(text),
            style = ZenveraTypography.labelStyle
                .copy(color = textColor, fontWeight = FontWeight.Bold)
        )
    }
}
