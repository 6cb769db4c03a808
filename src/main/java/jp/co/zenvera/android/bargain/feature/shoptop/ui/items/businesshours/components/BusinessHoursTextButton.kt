/*
 * Provides a centered button for use inside a Column, showing the caller's text in bold body style
 * followed by a 14dp right-arrow symbol, both tinted with the warning color. Because it is a
 * ColumnScope extension it can apply horizontal centering itself, and it can be called only from a
 * Column's content.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * テキストと矢印アイコンを持ったボタン
 */
@Composable
fun ColumnScope.BusinessHoursTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.align(Alignment.CenterHorizontally),
        colors = ButtonDefaults.textButtonColors(
            contentColor = ZenveraColor.warningColor,
        ),
    ) {
        Text(
            text = text,
            color = ZenveraColor.warningColor,
            style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
        )
        // The arrow follows the text directly in the button's row content, with no spacer between
        // them.
        CookpadSymbol(type = CookpadSymbolType.ARROW_RIGHT, size = 14.dp)
    }
}
