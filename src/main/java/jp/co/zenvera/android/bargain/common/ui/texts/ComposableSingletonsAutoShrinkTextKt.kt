/*
 * Holds a sample composable that shows AutoShrinkText with a fixed Japanese string.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAutoShrinkTextKt {

  val sample: @Composable () -> Unit = {
      AutoShrinkText(
          text = "自動でサイズ調整されます",
      )
  }

}
