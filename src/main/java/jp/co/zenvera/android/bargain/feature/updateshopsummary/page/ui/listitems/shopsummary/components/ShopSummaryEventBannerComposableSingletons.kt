/*
 * Holds a private composable lambda that renders ShopSummaryEventBanner with a sample string and a
 * click handler that does nothing.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object ShopSummaryEventBannerComposableSingletons {
  private val composableLambda: @Composable () -> Unit =
      @Composable { 
          ShopSummaryEventBanner(
            text = with(AnnotatedString.Builder()) {
              append("毎月20日はポイント2倍")
              toAnnotatedString()
            },
            onClick = {},
          )
      }
}
