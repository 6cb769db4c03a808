/*
 * Keeps a single composable lambda in an object. The lambda renders
 * ConfirmDiscardMemoShopChangeDialog with empty dismiss and confirm callbacks.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsConfirmDiscardMemoShopChangeDialog {

    @Suppress("ktlint:standard:property-naming")
    val `lambda-1` =
        @Composable {
            ConfirmDiscardMemoShopChangeDialog(
                onDismiss = { },
                onConfirm = { }
            )
        }
}
