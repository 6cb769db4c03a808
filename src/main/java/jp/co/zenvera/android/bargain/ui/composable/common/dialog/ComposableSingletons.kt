/*
 * Keeps ready-built composable lambdas, each rendering one dialog with fixed text and empty
 * callbacks, so callers can invoke them inside a composition without passing arguments. Each
 * nested object groups the lambdas for one dialog. As object properties, the lambdas are created
 * once, when their object is first accessed, and then shared by every caller. In the popup group,
 * the two dialog lambdas draw the 320dp box lambdas beside them as their surface content.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.dialogs.SubscribeMaxSizeExceededErrorDialog
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.SentEmailDialog
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

internal object ComposableSingletons {

    /**
     * Each PopupDialogContent call has its own surface lambda, so resizing one box leaves the
     * other case unchanged.
     */
    internal object PopupDialogSamples {
        val closeSymbol =
            @Composable {
                CookpadSymbol(type = CookpadSymbolType.CLOSE, size = 20.dp)
            }
        val closableSurface =
            @Composable {
                Box(modifier = Modifier.size(320.dp))
            }
        val withCloseButton =
            @Composable {
                // closableSurface is read when this lambda runs, not when it is built, so the order
                // of closableSurface and withCloseButton does not matter.
                PopupDialogContent(onDismissRequest = {}, surfaceContent = closableSurface)
            }
        val unclosableSurface =
            @Composable {
                Box(modifier = Modifier.size(320.dp))
            }
        val withoutCloseButton =
            @Composable {
                // Same 320dp content as withCloseButton but with showCloseButton = false, so both
                // close-button states are covered.
                PopupDialogContent(onDismissRequest = {}, showCloseButton = false, surfaceContent = unclosableSurface)
            }
    }

    internal object PopupImageDialogKt {

        /**
         * The two lambdas here differ only in linkText, a string here and null below, so both link
         * states come from otherwise equal arguments.
         */
        val withLinkText =
            @Composable {
                PopupImageDialogContent(
                    imagePainter = previewColorPainter(),
                    title = "TITLE",
                    message = "message",
                    positiveButtonText = "positive",
                    onClickPositiveButton = {},
                    onDismissRequest = {},
                    linkText = "dismiss",
                )
            }

        val withoutLinkText =
            @Composable {
                PopupImageDialogContent(
                    imagePainter = previewColorPainter(),
                    title = "TITLE",
                    message = "message",
                    positiveButtonText = "positive",
                    onClickPositiveButton = {},
                    onDismissRequest = {},
                    linkText = null,
                )
            }
    }

    internal object ConfirmLogoutDialogKt {
        /**
         * Confirm and dismiss are empty lambdas, so any click this dialog reports is dropped and
         * nothing outside the dialog changes.
         */
        val confirmLogoutDialogLambda =
            @Composable {
                ConfirmLogoutDialog(onDismiss = {}, onConfirm = {})
            }
    }

    internal object SubscribeMaxSizeExceededErrorDialogKt {
        val subscribeMaxSizeExceededErrorDialogLambda =
            @Composable {
                // Only onConfirm is passed, so the dialog is drawn with that one callback.
                SubscribeMaxSizeExceededErrorDialog(onConfirm = {})
            }
    }

    internal object SentEmailDialogKt {
        val sentEmailDialogLambda =
            @Composable {
                // Fixed address text and a no-op dismiss handler keep this dialog's content the
                // same on every run.
                SentEmailDialog(email = "user@mail.example", onDismissRequest = {})
            }
    }
}
