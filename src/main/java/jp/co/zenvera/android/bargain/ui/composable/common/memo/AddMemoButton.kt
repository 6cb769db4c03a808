/*
 * Draws a round, white, outlined icon button whose inner symbol (a clip by default) is tinted by
 * the highlighted flag. Its outer size and inner inset come from an AddMemoButtonSize entry.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.memo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Circular icon button for adding a memo.
 */
@Composable
fun AddMemoButton(
    size: AddMemoButtonSize,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    type: CookpadSymbolType = CookpadSymbolType.CLIP,
    onClick: () -> Unit
) {
    // Clip comes before background, so the white fill stays inside the circle. The border uses the
    // same CircleShape, so its outline matches the clip.
    IconButton(
        modifier = modifier
            .clip(CircleShape)
            .border(1.dp, ZenveraColor.onSurfaceColor, CircleShape)
            .background(color = ZenveraPalette.white)
            .size(size = size.iconSize),
        onClick = onClick
    ) {
        // The symbol is the outer size minus the padding on both sides: MEDIUM gives 36 - 6*2 = 24
        // dp and LARGE gives 56 - 14*2 = 28 dp. It uses primary color when highlighted and success
        // color otherwise.
        CookpadSymbol(
            type = type,
            size = size.iconSize - size.padding * 2,
            color = if (highlighted) ZenveraColor.primaryColor else ZenveraColor.successColor,
            contentDescription = "add memo"
        )
    }
}

@Preview
@Composable
private fun AddMemoButtonPreview() {
    Surface {
        // Shows a highlighted MEDIUM button and a plain LARGE one, 12 dp apart, to compare both
        // sizes and tints.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            AddMemoButton(
                size = AddMemoButtonSize.MEDIUM,
                highlighted = true,
                modifier = Modifier,
                onClick = {}
            )
            AddMemoButton(
                size = AddMemoButtonSize.LARGE,
                highlighted = false,
                modifier = Modifier,
                onClick = {}
            )
        }
    }
}
