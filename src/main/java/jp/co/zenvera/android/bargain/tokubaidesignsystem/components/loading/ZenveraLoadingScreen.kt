/*
 * Shows a full-screen loading state with a centred circular indicator and an optional message
 * below it. The column carries a test tag exposed as a resource id, so UI tests can find the
 * screen. Two private previews cover the cases with and without text.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * ## ZenveraLoadingScreen
 *
 * 画面全体のローディング画面
 *
 * ```
 * ---------------------
 * |                   |
 * |      loading      |
 * |        icon       |
 * |                   |
 * |    loading text   |
 * |       (option)    |
 * |                   |
 * ---------------------
 * ```
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZenveraLoadingScreen(
  modifier: Modifier = Modifier,
  text: String? = null,
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .semantics {
        // Lets tools such as UI Automator see the test tag below as a resource id; this call is
        // why the function opts in to ExperimentalComposeUiApi.
        testTagsAsResourceId = true
      }
      .testTag(tag = "ZenveraLoadingScreen"),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ZenveraCircularProgressIndicator()

    // A null text adds nothing after the indicator, so the spinner alone stays centred; the 20dp
    // gap appears only when there is a message.
    text?.run {
      Spacer(modifier = Modifier.height(height = 20.dp))

      Text(
        text = text,
        style = ZenveraTypography.bodyStyle,
        textAlign = TextAlign.Center
      )
    }
  }
}

// 表示サンプル
private val loadingScreenPreview: @Composable () -> Unit = {
  ZenveraLoadingScreen()
}

private val loadingScreenWithTextPreview: @Composable () -> Unit = {
  ZenveraLoadingScreen(
    text = "東京都目黒区目黒本町付近の\nお店を探しています...",
  )
}
