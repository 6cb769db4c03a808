/*
 * Draws a fixed 36.dp circular white icon button without a border. It shows a filled or blank
 * bookmark symbol based on bookmarked and passes taps to onClick.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.memo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun AddMyRecipeBorderlessButton(
    bookmarked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Unlike AddMemoButton, this button has no border, and its size is fixed instead of coming
    // from AddMemoButtonSize.
    IconButton(
        onClick = onClick, modifier = modifier
            .clip(CircleShape)
            .background(ZenveraPalette.white)
            .size(36.dp)
    ) {
        // Here bookmarked sets both the symbol's shape and its tint. The 20.dp symbol leaves 8.dp
        // on each side of the 36.dp button.
        CookpadSymbol(
            type = if (bookmarked) CookpadSymbolType.BOOKMARK else CookpadSymbolType.BOOKMARK_BLANK,
            size = 20.dp,
            color = if (bookmarked) ZenveraColor.background else ZenveraColor.success,
            contentDescription = "add memo"
        )
    }
}
