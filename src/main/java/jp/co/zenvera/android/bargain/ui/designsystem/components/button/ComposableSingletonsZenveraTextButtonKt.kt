/*
 * Shows three full-width text buttons: a default one, a disabled one and one with its own text
 * style and colors, all with click handlers that do nothing. The spacing comes from
 * Arrangement.spacedBy(8.dp), which puts 8dp only between neighboring buttons, not before the
 * first or after the last.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun textButtonLambda() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ZenveraTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "テキストボタン",
            onClick = { },
        )
        ZenveraTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "不活性",
            onClick = { },
            enabled = false,
        )
        // Uses bold default-style text and Material textButtonColors with only contentColor set to
        // the primary color, so the other color slots keep their defaults.
        ZenveraTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "スタイル・色変",
            onClick = { },
            style = ZenveraTypography.defaultStyle.copy(fontWeight = FontWeight.Bold),
            colors = ButtonDefaults.textButtonColors(contentColor = ZenveraColor.primaryColor),
        )
    }
}
