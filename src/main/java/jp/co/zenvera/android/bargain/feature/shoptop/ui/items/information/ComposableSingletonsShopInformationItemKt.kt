/*
 * Holds a lambda that draws a right-arrow symbol at 16 dp, so callers can pass the same icon
 * content wherever a slot takes it.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.information

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

object ComposableSingletonsShopInformationItemKt {
    val arrowRightIcon: @Composable () -> Unit = {
        CookpadSymbol(CookpadSymbolType.ARROW_RIGHT, 16.dp)
    }
}
