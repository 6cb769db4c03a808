/*
 * Keeps one shared composable lambda that draws UpwardTriangle at a fixed size.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsUpwardTriangleKt {
  /**
   * Modifier.size sets both width and height to 24dp.
   */
  val triangleLambda: @Composable () -> Unit = {
    UpwardTriangle(Modifier.size(24.dp))
  }
}
