/*
 * Shows at most one coupon dialog, chosen by a CouponDialogsWrapperState, and sets the activity
 * window to full brightness while the state is Use. The caller owns the state and must change it
 * when onCancel or a dialog's own callbacks fire. Brightness follows the state alone, not whether
 * a dialog is drawn. In Use, the screen stays bright even when useDialogState is null or
 * isUseDialogHidden is true.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialog
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialog
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog

/**
 * Passing null for a dialog state, or true for isUseDialogHidden, draws nothing for that case
 * instead of failing.
 */
@Composable
fun CouponDialogsWrapper(
    state: CouponDialogsWrapperState,
    onlyOnceUseConfirmState: CouponOnlyOnceUseConfirmDialogState?,
    useDialogState: CouponUseDialogState?,

    isUseDialogHidden: Boolean,

    isPersistent: Boolean,
    onCancel: () -> Unit,
) {
    when (state) {
        // isPersistent goes unchanged to CouponUseDialog; the wrapper itself never reads it.
        CouponDialogsWrapperState.Use -> if (useDialogState != null && !isUseDialogHidden) {
            CouponUseDialog(useDialogState, isPersistent)
        }

        // Unlike Use, this dialog has no hide flag, so a non-null state is enough to show it.
        CouponDialogsWrapperState.OnlyOneUseConfirm -> if (onlyOnceUseConfirmState != null) {
            CouponOnlyOnceUseConfirmDialog(onlyOnceUseConfirmState)
        }

        // The button and a dismiss only call onCancel. The dialog stays until the caller moves the
        // state off Expired.
        CouponDialogsWrapperState.Expired -> ZenveraSystemDialog(
            title = stringResource(
                id = R.string.coupon_use_grace_expired_title
            ),
            text = stringResource(id = CommonR.string.coupon_use_grace_expired_message),
            confirmButtonText = stringResource(id = android.R.string.ok),
            onConfirm = onCancel,
            onDismiss = onCancel,
        )

        // None draws nothing, and the effect below writes -1 to brightness, which restores the
        // system setting.
        CouponDialogsWrapperState.None -> Unit
    }

    val ctx = LocalContext.current
    // When the context is not itself an Activity, such as a wrapper or a preview host, window
    // stays null and brightness is never touched.
    val activity = ctx as? Activity
    val window = activity?.window
    // Keyed on state, so brightness changes when the state changes: entering Use sets it to
    // full, and moving to any other state or leaving composition restores the system setting.
    DisposableEffect(state) {
        // DisposableEffect must return an onDispose, so an empty one is given when there is no
        // window.
        val window = window ?: return@DisposableEffect onDispose {}
        val isUseState = state == CouponDialogsWrapperState.Use
        // Full brightness while the use dialog is shown; -1 falls back to the system setting.
        window.attributes = window.attributes.apply {
            screenBrightness = if (isUseState) 1f else -1f
        }
        onDispose {
            // Only an effect that entered Use restores brightness on dispose, because other states
            // already wrote -1. For example, Use to Expired disposes the Use effect, which writes
            // -1, and the new effect writes -1 again.
            if (isUseState) {
                window.attributes = window.attributes.apply {
                    screenBrightness = -1f
                }
            }
        }
    }
}

/**
 * Each preview fills in only the state its dialog needs and passes null for the others.
 */
@Preview
@Composable
private fun CouponDialogsWrapperOnlyOneUseConfirmPreview() {
    MaterialTheme {
        CouponDialogsWrapper(
            state = CouponDialogsWrapperState.OnlyOneUseConfirm,
            onlyOnceUseConfirmState = CouponOnlyOnceUseConfirmDialogState(Coupon.createDummy(), {}, {}),
            useDialogState = null,
            isUseDialogHidden = false,
            isPersistent = false,
            onCancel = {},
        )
    }
}

@Preview
@Composable
private fun CouponDialogsWrapperUsePreview() {
    MaterialTheme {
        CouponDialogsWrapper(
            state = CouponDialogsWrapperState.Use,
            onlyOnceUseConfirmState = null,
            useDialogState = CouponUseDialogState(Coupon.createDummy(), null, {}, {}),
            isUseDialogHidden = false,
            isPersistent = false,
            onCancel = {},
        )
    }
}

@Preview
@Composable
private fun CouponDialogsWrapperExpiredPreview() {
    MaterialTheme {
        CouponDialogsWrapper(
            state = CouponDialogsWrapperState.Expired,
            onlyOnceUseConfirmState = null,
            useDialogState = null,
            isUseDialogHidden = false,
            isPersistent = false,
            onCancel = {},
        )
    }
}
