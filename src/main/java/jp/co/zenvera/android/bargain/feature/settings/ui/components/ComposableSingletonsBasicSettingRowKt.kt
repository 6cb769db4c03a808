/*
 * Holds two stored composable lambdas: the first draws a 28 dp speaker symbol for the icon box,
 * and the second builds a BasicSettingRow with that icon, a fixed label and a click handler that
 * does nothing.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

internal object ComposableSingletonsBasicSettingRowKt {
  val `lambda-1`: @Composable BoxScope.() -> Unit = { 
    CookpadSymbol(CookpadSymbolType.SPEAKER, 28.dp)
  }

  val `lambda-2`: @Composable () -> Unit = { 
    BasicSettingRow(
      icon = `lambda-1`, text = "通知設定", onClick = {
      }
    )
  }
}
