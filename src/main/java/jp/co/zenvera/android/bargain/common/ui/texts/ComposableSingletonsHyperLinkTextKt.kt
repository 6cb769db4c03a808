/*
 * Holds a sample composable rendering HyperLinkText for one URL with an empty click callback.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHyperLinkTextKt {

  val urlSample: @Composable () -> Unit = {
      HyperLinkText(
          text = "https://www.sample-shop.example",
          onClickUrl = {},
      )
  }

}
