package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.runtime.Composable

// Dialog body that renders the confirm content with the captured actions.
internal class CouponDetailOnlyOnceUseConfirmDialogComposable(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) : @Composable
() -> Unit {

    @Composable
    override operator fun invoke() {
        // Forwards both actions in the same order, so firstAction still drives the positive
        // button.
        couponDetailOnlyOnceUseConfirmDialog(firstAction, secondAction)
    }

}
