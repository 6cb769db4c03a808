package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

@Composable
fun ZenveraTopAppBarLambda3() {
    // Fixed at 24 dp. ZenveraTopAppBarLambda4 reuses this as its button content.
    CookpadSymbol(CookpadSymbolType.INFO, 24.dp)
}
