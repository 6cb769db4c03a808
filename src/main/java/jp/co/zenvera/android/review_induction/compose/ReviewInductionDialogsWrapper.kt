/*
 * Chooses which review dialog to show from the view model's current state and wraps it in a box
 * with 24dp horizontal padding. Each dialog gets the same view model, so its buttons report back
 * there. When the view model changes its state, this composable shows a different dialog.
 */
package jp.co.zenvera.android.review_induction.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.review_induction.ReviewInductionContract
import jp.co.zenvera.android.review_induction.compose.dialog.ReviewInductionDissatisfactionDialog
import jp.co.zenvera.android.review_induction.compose.dialog.ReviewInductionFirstDialog
import jp.co.zenvera.android.review_induction.compose.dialog.ReviewInductionSatisfactionDialog

@Composable
fun ReviewInductionDialogsWrapper(viewModel: ReviewInductionContract.ViewModel) {
    // The delegated read subscribes this composable to the state, so a state change recomposes it
    // and swaps the dialog.
    val state by viewModel.state

    Box(modifier = Modifier.padding(horizontal = 24.dp)) {
        // The sealed state has three cases, and each maps to exactly one dialog; a new case needs
        // its own branch here.
        when (state) {
            is ReviewInductionState.First -> {
                ReviewInductionFirstDialog(viewModel = viewModel)
            }

            is ReviewInductionState.Satisfaction -> {
                ReviewInductionSatisfactionDialog(viewModel = viewModel)
            }

            is ReviewInductionState.Dissatisfaction -> {
                ReviewInductionDissatisfactionDialog(viewModel = viewModel)
            }
        }

    }
}
