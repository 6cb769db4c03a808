package jp.co.zenvera.android.bargain.ui.designsystem.components.loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ZenveraCircularProgressIndicator(modifier: Modifier = Modifier) {
    // The color is fixed to ZenveraColor.primary rather than taken from the theme, so the
    // indicator looks the same under any MaterialTheme.
    CircularProgressIndicator(
        modifier = modifier,
        color = ZenveraColor.primary
    )
}

@Preview
@Composable
private fun ZenveraCircularProgressIndicatorPreview() {
    MaterialTheme {
        ZenveraCircularProgressIndicator()
    }
}
