/*
 * Shows a clickable leaflet image over a ZenveraColor.infoColor background, with an optional
 * ZenveraLabel drawn above it. The image only fills the bounds the Box is given, so the caller's
 * modifier decides the thumbnail's size.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun LeafletThumbnail(
    leafletUrl: String,
    showLabel: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(ZenveraColor.infoColor)
            .clickable(onClick = onClick)
    ) {

        // Crop keeps the aspect ratio and cuts off any overflow, and TopStart pins the image to
        // the top-left corner, so only the bottom or right edge is ever cut away.
        AsyncImage(
            model = rememberImageRequest(data = leafletUrl, null),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop
        )

        if (showLabel) {
            ZenveraLabel(labelText = stringResource(id = R.string.e0))
        }
    }
}
