/*
 * Builds an outlined text button on top of a reusable outlined container. ZenveraOutlinedButton
 * passes its click handler, modifier, enabled flag and padding straight to
 * ZenveraOutlinedButtonContainer and fills the container's row slot with a single Text. The
 * container wraps the Material3 OutlinedButton with 4dp rounded corners and a white background in
 * both states. The enabled flag is the only state the two share, and each reads it on its own to
 * pick colors, so the text and the border switch together when a caller toggles it.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Zenvera OutlinedButton
 *
 * # Example
 * ```
 *   ZenveraOutlinedButton(
 *      text = "配送先を登録", // Specified button text
 *      onClick = {
 *          non-implement
 *      }
 *   )
 * ```
 */
@Composable
fun ZenveraOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.button.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp)
) {
    // The arguments go in positionally in the container's parameter order, and the trailing lambda
    // becomes its RowScope content.
    ZenveraOutlinedButtonContainer(
        onClick,
        modifier,
        enabled,
        contentPadding
    ) {
        // The explicit color overrides the content color the container's button colors supply:
        // warning when enabled, and error when disabled, the same as the container's
        // disabledContentColor.
        Text(
            text,
            color = if (enabled) ZenveraColor.warning else ZenveraColor.error,
            style = style
        )
    }
}

/**
 * Zenvera OutlinedButton Container
 *
 * # Example
 * ```
 *   ZenveraOutlinedButtonContainer(
 *      onClick = {
 *          non-implement
 *      }
 *   ) {
 *      Text(text = "配送先を登録")
 *   }
 * ```
 */
@Composable
fun ZenveraOutlinedButtonContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit
    ) {
    // A custom border is passed as one fixed BorderStroke, so enabled is checked here to pick its
    // color: tint28 when enabled, error when disabled, matching the disabled text.
    OutlinedButton(
        onClick,
        modifier,
        enabled,
        shape = RoundedCornerShape(4.dp),
        colors =
        ButtonDefaults.outlinedButtonColors(
            contentColor = ZenveraPalette.blackOpaque,
            containerColor = ZenveraPalette.white,
            disabledContainerColor = ZenveraPalette.white,
            disabledContentColor = ZenveraColor.error
        ),
        border =
        BorderStroke(
            1.dp,
            color = if (enabled) ZenveraPalette.tint28 else ZenveraColor.error
        ),
        contentPadding = contentPadding,
        content = content
    )
}
