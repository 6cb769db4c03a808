/*
 * Holds one stored composable lambda that shows the reported dialog with a callback that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsProductViewerReportedDialogKt {
  val reportedDialogContent: @Composable () -> Unit = {
    ProductViewerReportedDialog({ })
  }
}
