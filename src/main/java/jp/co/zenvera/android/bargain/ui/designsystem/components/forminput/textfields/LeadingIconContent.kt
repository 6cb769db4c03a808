/*
 * Draws a leading icon from an ImageVector at a fixed 20 dp size, tinted with the palette icon
 * colour. It has no content description, so accessibility services treat it as decorative.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

internal class LeadingIconContent(
    private val leadingIcon: ImageVector,
) {
    @Composable
    fun renderLeadingIcon() {
        Icon(
            imageVector = leadingIcon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ZenveraPalette.iconColor,
        )
    }
}
