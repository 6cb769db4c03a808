/*
 * Draws one dropdown menu row with a title at the start and a symbol icon pushed to the end, and
 * passes taps to the caller's onClick. A private preview shows it with sample text inside a
 * Surface.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dropdown

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun WithTrailingIconDropDownMenuItem(
    title: String,
    icon: CookpadSymbolType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content lambda runs in a row scope, which is what lets the spacer below use weight.
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier
    ) {
        Text(
            text = title,
            style = ZenveraTypography.bodyTextStyle.copy(color = ZenveraColor.warningColor)
        )
        // Weight 1f takes all leftover width, so the icon sits at the trailing edge. The 8 dp
        // minimum keeps a gap between title and icon when the title is long.
        Spacer(
            modifier = Modifier
                .widthIn(min = 8.dp)
                .weight(1f)
        )
        CookpadSymbol(
            type = icon,
            size = 22.dp,
            color = ZenveraColor.successColor,
        )
    }
}

@Preview
@Composable
private fun WithTrailingIconDropDownMenuPreview() {
    Surface {
        WithTrailingIconDropDownMenuItem(
            title = "このお店のフォローを外す",
            icon = CookpadSymbolType.SHOP_REMOVE,
            onClick = {},
            modifier = Modifier.padding(10.dp),
        )
    }
}
