package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.runtime.Composable

/**
 * Holds one fixed sample lambda, created once with the object.
 */
internal object RecipeMemoRowSingletons {
  /**
   * Sample content showing a single recipe memo row without an image.
   */
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    RecipeMemoRow(
      imageUrl = "",
      title = "しっとりささみのバンバンジー",
      catchphrase = "満足感あるサラダからこれ！",
    )
  }
}
