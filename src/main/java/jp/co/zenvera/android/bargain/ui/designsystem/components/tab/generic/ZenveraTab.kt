/*
 * Wraps the Material Tab with the app's colours and a bold tab typography for a single text tab,
 * leaving selection state and click handling to the caller.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraTab(
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Tab(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        selectedContentColor = ZenveraColor.primaryColor,
        unselectedContentColor = ZenveraColor.onBackgroundColor
    ) {
        // The explicit colour here takes precedence over the content colour Tab provides, so the
        // label's colour comes from the when block below.
        Text(
            text = text,
            color = when {
                // Selection is checked before enabled, so a selected but disabled tab still shows
                // the primary colour; only an unselected disabled tab uses unselectedColor.
                isSelected -> ZenveraColor.primaryColor
                enabled -> ZenveraColor.onBackgroundColor
                else -> ZenveraPalette.unselectedColor
            },
            style = ZenveraTypography.tab.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
