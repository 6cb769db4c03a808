/*
 * Renders a white icon button with an empty bookmark symbol and passes each tap to the caller's
 * onClick.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.memo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButtonColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * The caller's modifier is passed through unchanged, so placement and padding come from the call
 * site.
 */
@Composable
fun MyRecipeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icon size is fixed at 24 dp, with a fixed screen-reader label.
    ZenveraIconButton(
        onClick = onClick,
        cookpadSymbolType = CookpadSymbolType.BOOKMARK_BLANK,
        colorOption = ZenveraIconButtonColorOption.White,
        contentDescription = "マイレシピ",
        modifier = modifier,
        iconSize = 24.dp
    )
}
