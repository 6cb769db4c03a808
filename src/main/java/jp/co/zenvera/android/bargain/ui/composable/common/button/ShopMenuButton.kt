/*
 * Shows a pill-shaped Material chip holding a shop symbol and a downward arrow, and calls onClick
 * when the chip is tapped. The caller chooses the fill and content colours, and both symbols are
 * tinted with that same content colour so the icons match the chip. The border and the disabled
 * colours come from fixed theme values and do not depend on the arguments.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * 店舗のメニューボタン
 *
 * @param onClick クリック時の処理
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopMenuButton(
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // RoundedCornerShape(50) is a percentage, so each corner's radius is half the chip's height
    // and both ends become full semicircles at any size.
    Chip(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
        colors = ChipDefaults.chipColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = ZenveraColor.infoColor,
            disabledContentColor = ZenveraPalette.disabledContentColor
        ),
    ) {
        // The symbol is tinted with contentColor directly, so it follows the caller's colour and
        // does not depend on the chip's content colour being passed down.
        CookpadSymbol(
            type = CookpadSymbolType.SHOP,
            size = 16.dp,
            color = contentColor
        )

        // The 4dp gap between the two 16dp symbols makes the row 36dp wide before the chip adds
        // its own padding.
        Spacer(modifier = Modifier.width(4.dp))

        // The arrow uses the same size and tint as the shop symbol, so the two look like one
        // matched pair.
        CookpadSymbol(
            type = CookpadSymbolType.ARROW_DOWN,
            size = 16.dp,
            color = contentColor
        )
    }
}
