/*
 * Holds one composable lambda that places three full-width ZenveraTextButton instances in a
 * Column: a default one, a disabled one, and one whose typography and colors are overridden.
 * Arrangement.spacedBy(8.dp) puts 8 dp between each pair of neighbours, so the three buttons get
 * two gaps and no Spacer is needed.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsZenveraTextButtonKt {
    @JvmField
    var samples: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes no style or colors, so ZenveraTextButton's default values for those
            // parameters apply.
            ZenveraTextButton(
                text = "テキストボタン",
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            // This is the only button of the three that passes enabled = false, and its label
            // differs from the first button's.
            ZenveraTextButton(
                text = "不活性",
                enabled = false,
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
            // Overrides the text style with bold body typography and sets the content color to
            // ZenveraColor.background through textButtonColors.
            ZenveraTextButton(
                text = "スタイル・色変",
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                colors =
                    ButtonDefaults.textButtonColors(
                        contentColor = ZenveraColor.background,
                    ),
            )
        }
    }
}
