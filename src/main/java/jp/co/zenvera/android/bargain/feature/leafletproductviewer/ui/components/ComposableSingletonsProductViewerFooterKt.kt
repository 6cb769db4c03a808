/*
 * Holds one stored composable lambda that renders the footer with a see-more click that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsProductViewerFooterKt {
  val footerPreviewContent: @Composable () -> Unit = {
    ProductViewerFooter(onClickSeeMoreLeaflets = { })
  }
}
