/*
 * Draws a 16 dp close symbol tinted with the secondary text color through the design system's
 * symbol composable; being private, it can be called only from this file.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
private fun CloseIcon() {
    CookpadSymbol(
        type = CookpadSymbolType.CLOSE,
        size = 16.dp,
        color = ZenveraColor.textSecondary
    )
}
