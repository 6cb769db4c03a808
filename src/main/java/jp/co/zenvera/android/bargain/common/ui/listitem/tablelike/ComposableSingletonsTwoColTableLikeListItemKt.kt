/*
 * Holds two shared composable lambdas. One renders the two-column item with a sample title, and
 * the other supplies that item's body text in the warning colour.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Suppress("ClassName")
object ComposableSingletonsTwoColTableLikeListItemKt {
  @JvmField
  val `titleContent`: @Composable () -> Unit = {
    TwoColTableLikeListItem(title = "タイトル", content = getBodyContent())
  }

  @JvmField
  val `bodyContent`: @Composable BoxScope.() -> Unit = {
    Text("コンテンツ", style = ZenveraTypography.paragraphM.copy(color = ZenveraColor.warning))
  }

  /**
   * This getter is called only when the title lambda runs, after the object has finished
   * initialising, so bodyContent is already set even though it is declared later.
   */
  fun getBodyContent(): @Composable BoxScope.() -> Unit = bodyContent
}
