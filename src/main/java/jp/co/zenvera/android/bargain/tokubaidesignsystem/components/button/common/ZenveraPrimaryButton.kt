/*
 * Builds a filled primary text button on top of a reusable container that also sets the press
 * ripple. ZenveraPrimaryButton forwards its click handler, modifier, enabled flag and padding to
 * ZenveraPrimaryButtonContainer and puts one white Text in the row slot. The container first
 * remembers a ripple configuration, then provides it through LocalRippleConfiguration around a
 * Material3 Button. That order matters, because only composables inside the provider, here the
 * Button, read the white-tinted ripple. The button has 4dp corners and no elevation. Its container
 * color is background when enabled and error when disabled. The opt-in to the experimental
 * Material3 API covers the use of LocalRippleConfiguration.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButtonRippleTheme
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Zenvera PrimaryButton
 *
 * # Example
 * ```
 *   ZenveraPrimaryButton(
 *      text = "この内容で登録する", // Specified button text
 *      onClick = {
 *          non-implement
 *      }
 *   )
 * ```
 */
@Composable
fun ZenveraPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.button.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp)
) {
    // The arguments map positionally onto the container's parameters, and the trailing lambda
    // becomes its RowScope content.
    ZenveraPrimaryButtonContainer(
        onClick,
        modifier,
        enabled,
        contentPadding
    ) {
        // The text stays white whether or not the button is enabled, which matches both content
        // colors below, so disabling changes only the container color.
        Text(text, color = ZenveraPalette.white, style = style)
    }
}

/**
 * Zenvera Primary Container
 *
 * # Example
 * ```
 *   ZenveraPrimaryButtonContainer(
 *      onClick = {
 *          non-implement
 *      }
 *   ) {
 *      Text(text = "登録する")
 *   }
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraPrimaryButtonContainer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit
) {
    // The remembered instance keeps the provided value stable across recompositions, so readers of
    // LocalRippleConfiguration are not invalidated each time.
    val ripple = remember {
        // This is built once with a white tint and must be a RippleConfiguration, since it is the
        // value provided for LocalRippleConfiguration.
        ZenveraIconButtonRippleTheme(
            tint = ZenveraPalette.white,
        )
    }

    // The override is scoped to the Button alone, so composables outside this block keep whatever
    // ripple configuration is provided above.
    CompositionLocalProvider(
        LocalRippleConfiguration provides ripple,
    ) {
        // Passing null for elevation gives the button no shadow or tonal elevation in any state,
        // pressed or disabled.
        Button(
            onClick,
            modifier,
            enabled,
            shape = RoundedCornerShape(4.dp),
            colors =
            ButtonDefaults.buttonColors(
                contentColor = ZenveraPalette.white,
                containerColor = ZenveraColor.background,
                disabledContainerColor = ZenveraColor.error,
                disabledContentColor = ZenveraPalette.white
            ),
            elevation = null,
            contentPadding = contentPadding,
            content = content
        )
    }
}
