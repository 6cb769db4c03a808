package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

@Composable
fun ZenveraTopAppBarInfoSymbol() {
    // Fixed at 24 dp. ZenveraTopAppBarInfoAction reuses this as its button content.
    CookpadSymbol(CookpadSymbolType.INFO, 24.dp)
}
