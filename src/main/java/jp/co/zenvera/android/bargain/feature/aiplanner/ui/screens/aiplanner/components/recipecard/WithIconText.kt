/*
 * Draws a 20 dp symbol followed by text in one horizontal row. The recipe card's menu items and
 * its previews build their content from this.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.recipecard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun WithIconText(
    text: String,
    icon: CookpadSymbolType,
) {
    Row {
        CookpadSymbol(
            type = icon,
            size = 20.dp,
        )
        // The fixed 8 dp gap keeps the text off the icon. The Row sets no vertical alignment, so
        // both children keep its default top alignment.
        Spacer(
            modifier = Modifier.width(8.dp),
        )
        Text(
            text = text,
            style = ZenveraTypography.bodyMedium,
        )
    }
}
