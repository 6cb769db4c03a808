/*
 * Holds one ready-made composable lambda that renders the histories delete dialog with dismiss and
 * confirm handlers that do nothing, so it can be shown without real actions.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.runtime.Composable

internal object DeleteAllRecipeHistoriesConfirmDialogSingletons {
  /**
   * Sample content showing the dialog with no-op callbacks.
   */
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    DeleteAllRecipeHistoriesConfirmDialog(
      onDismiss = { noopDismiss() },
      onConfirm = { noopConfirm() },
    )
  }

  private fun `noopConfirm`() {}

  private fun `noopDismiss`() {}
}
