/*
 * Draws a clickable close icon, tinted from the app palette, that calls the caller's callback when
 * tapped.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/** 閉じるボタン */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Size comes before padding, so the 4.dp horizontal padding sits inside the 40.dp box and
    // leaves 32.dp of width for the icon.
    IconButton(
        modifier = modifier.size(40.dp).padding(horizontal = 4.dp),
        onClick = onClick,) {
        // The content description is null, so the icon has no spoken label.
        Icon(Icons.Default.Close, null, tint = ZenveraPalette.iconTint)
    }
}

@Preview
@Composable
private fun CloseButtonPreview() {
    CloseButton(onClick = {})
}
