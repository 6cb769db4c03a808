package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * ## ZenveraCircularProgressIndicator
 *
 * メッセージのない循環型インジケーター。
 */
@Composable
fun ZenveraCircularProgressIndicator(
  modifier: Modifier = Modifier,
) {
  // Colour is fixed here. Callers pass only a modifier, so every indicator uses
  // ZenveraColor.background.
  CircularProgressIndicator(
    modifier = modifier,
    color = ZenveraColor.background,
  )
}

// 表示サンプル
private val circularProgressIndicatorPreview: @Composable () -> Unit = {
  ZenveraCircularProgressIndicator()
}
