/*
 * Draws a circular, white, bordered icon button that shows one design-system symbol and passes
 * taps to onClick. The AddMemoButtonSize value sets both the button diameter and how far the
 * symbol is inset. bookmarked changes only the symbol's tint, not its shape.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.memo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
fun AddMemoButton(
    size: AddMemoButtonSize,
    bookmarked: Boolean,
    modifier: Modifier = Modifier,
    type: CookpadSymbolType = CookpadSymbolType.CLIP,
    onClick: () -> Unit
) {
    // The caller's modifier comes first. Clipping to CircleShape then keeps the white background
    // inside the circle, and the 1.dp border follows the same circle.
    IconButton(
        onClick = onClick, modifier = modifier
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = ZenveraColor.border,
                shape = CircleShape
            )
            .background(ZenveraPalette.white)
            .size(size.iconSize)
    ) {
        // The symbol is inset by padding on each side. For example, MEDIUM gives 36 - 2*6 = 24.dp
        // and LARGE gives 56 - 2*14 = 28.dp.
        CookpadSymbol(
            type = type,
            size = size.iconSize - size.padding * 2,
            color = if (bookmarked) ZenveraColor.background else ZenveraColor.success,
            contentDescription = "add memo"
        )
    }
}
