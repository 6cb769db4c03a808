/*
 * Supplies two shared composable lambdas. One is row content that lays out a localized link label,
 * a 4 dp gap and a 16 dp link symbol, all in white. The other renders a sample of the table-like
 * list item with a click handler that does nothing. A getter also exposes the label lambda so
 * callers can pass it as row content.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Suppress("ClassName")
object ComposableSingletonsEparkTableLikeListItemKt {
  /**
   * Because this runs in RowScope, the text, spacer and symbol sit side by side in that order.
   */
  @JvmField
  val `linkLabelContent`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.epark_link_label),
        style = ZenveraTypography.labelLarge.copy(color = ZenveraPalette.white,
            fontWeight = FontWeight.Bold))
    Spacer(modifier = Modifier.width(4.dp))
    CookpadSymbol(type = CookpadSymbolType.BLANK_LINK, size = 16.dp, color = ZenveraPalette.white)
  }

  @JvmField
  val `clickableContent`: @Composable () -> Unit = {
    EparkTableLikeListItem(onClickEparkNetReception = {})
  }

  /**
   * Returns the lambda stored in the field rather than building a new one on each call.
   */
  fun getLinkLabelContent(): @Composable RowScope.() -> Unit = linkLabelContent
}
