/*
 * Builds shopping-memo dropdown menu entries on top of Material 3 DropdownMenuItem. Two public
 * overloads, one taking an ImageVector and one taking a CookpadSymbolType, both delegate to a
 * private base. The base lays out the title and an optional subtitle in a padded column. Each
 * overload supplies only the trailing graphic, drawn at 22 dp in the success color, or nothing
 * when its argument is null.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Private base called by both public overloads; subtitle and paddingValues have no defaults here,
 * so every caller must pass them, which the public overloads do.
 */
@Composable
private fun ShoppingMemoDropDownMenuItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String?,
    paddingValues: PaddingValues,
    trailingIcon: @Composable () -> Unit
) {
    DropdownMenuItem(
        text = {
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                Text(
                    text = title,
                    style = ZenveraTypography.body.copy(color = ZenveraColor.disabled)
                )
                // A null subtitle drops the caption row entirely, leaving the title alone in the
                // column.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = ZenveraTypography.caption.copy(color = ZenveraColor.warning)
                    )
                }
            }
        },
        onClick = onClick,
        modifier = modifier,
        trailingIcon = trailingIcon
    )
}

@Composable
fun ShoppingMemoDropDownMenuItem(
    title: String,
    onClick: () -> Unit,
    icon: ImageVector?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    ShoppingMemoDropDownMenuItem(
        title = title,
        onClick = onClick,
        modifier = modifier,
        subtitle = subtitle,
        paddingValues = paddingValues
    ) {
        // A null icon still passes a lambda, but it draws nothing; contentDescription is null, so
        // accessibility services treat the icon as decorative.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = ZenveraColor.success
            )
        }
    }
}

@Composable
fun ShoppingMemoDropDownMenuItem(
    title: String,
    onClick: () -> Unit,
    symbolType: CookpadSymbolType?,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    ShoppingMemoDropDownMenuItem(
        title = title,
        onClick = onClick,
        modifier = modifier,
        subtitle = subtitle,
        paddingValues = paddingValues
    ) {
        // Uses the same null handling as the ImageVector overload, drawing the design-system
        // symbol at the same 22 dp size and tint.
        if (symbolType != null) {
            CookpadSymbol(symbolType, 22.dp, color = ZenveraColor.success)
        }
    }
}
