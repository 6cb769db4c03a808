/*
 * Supplies a fixed composable that renders a landscape ProgrammaticAd with example.com image and
 * destination URLs, 12 dp outer padding and a click handler that does nothing with the URL.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.ad

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 横長サイズの広告を表示するサンプルの@Composableコンテンツ
 */
internal object ComposableSingletonsProgrammaticAdKt {
  private val previewContent : @Composable () -> Unit = {
      val modifier = Modifier.padding(12.dp)
      ProgrammaticAd(
          "https://example.com/image.jpg", "https://example.com", ProgrammaticAdSize.LandScape, onClick = { it ->
          },
          modifier = modifier
      )
    }
  val content : @Composable () -> Unit
    get() = previewContent
  }
