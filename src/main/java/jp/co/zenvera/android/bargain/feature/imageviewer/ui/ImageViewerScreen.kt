/*
 * Shows the image at the given URL at full width on a tinted background. Coil loads it
 * asynchronously and shows a bundled drawable until the load completes. The zoomable modifier lets
 * the user pinch-zoom and pan, and rememberZoomState keeps the zoom level across recompositions.
 */
package jp.co.zenvera.android.bargain.feature.imageviewer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
internal fun ImageViewerScreen(imageUrl: String) {
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.tint25)
            .zoomable(rememberZoomState()),
        model = imageUrl,
        contentDescription = "商品画像",
        placeholder = painterResource(id = R.drawable.t)
    )
}

/**
 * IDE-only preview that renders the screen inside the app theme.
 */
@Preview
@Composable
private fun ImageViewerScreenPreview() {
    ZenveraTheme {
        ImageViewerScreen(imageUrl = "")
    }
}
