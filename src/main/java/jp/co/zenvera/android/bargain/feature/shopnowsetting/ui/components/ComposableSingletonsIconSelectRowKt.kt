/*
 * Holds shared composable lambdas that are created once and reused: one draws a thin colored bar
 * as a lazy-list item, and the other renders IconSelectRow with the predefined icon resource IDs.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.ShopNowSettingViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * Because padding comes before background and width, the item is 56dp tall, and the color fills
 * only an inner 2dp by 32dp strip with a 12dp margin on every side.
 */
object ComposableSingletonsIconSelectRowKt {
  // Thin vertical bar shown as a list item
  val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.height(56.dp)
        .padding(12.dp)
        .background(ZenveraColor.background)
        .width(2.dp))
  }

  // Row with all values and no-op callbacks
  val previewLambda: @Composable () -> Unit = {
    IconSelectRow(ShopNowSettingViewModel.predefinedIconResIds, {
    }, {
    }, {
    })
  }
}
