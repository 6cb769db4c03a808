/*
 * Draws a fixed-style icon button for the my-recipe action by handing a blank bookmark symbol, the
 * white color option and a 24 dp icon size to ZenveraIconButton.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButtonColorOption

@Composable
fun MyRecipeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only onClick and modifier come from the caller; the symbol, colors, description text and
    // size are constant, so every instance looks alike.
    ZenveraIconButton(
        onClick = onClick,
        cookpadSymbolType = CookpadSymbolType.BOOKMARK_BLANK,
        colorOption = ZenveraIconButtonColorOption.White,
        contentDescription = "マイレシピ",
        modifier = modifier,
        iconSize = 24.dp,
    )
}
