/*
 * Provides a sample composable lambda that stacks two ListSectionHeader rows in a start-aligned
 * column, each with fixed Japanese text and its own click handler that does nothing.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object ListSectionHeaderSingletons {
  /**
   * Sample content showing two section headers stacked in a column.
   */
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      ListSectionHeader(
        title = "保存したレシピ",
        buttonText = "削除",
        clicked = { noopRecipeAction() },
      )
      // Uses a different no-op handler than the first header, so the two clicks stay separate.
      ListSectionHeader(
        title = "保存したメモ",
        buttonText = "すぺてチェック",
        clicked = { noopMemoAction() },
      )
    }
  }

  private fun `noopMemoAction`() {}

  private fun `noopRecipeAction`() {}
}
