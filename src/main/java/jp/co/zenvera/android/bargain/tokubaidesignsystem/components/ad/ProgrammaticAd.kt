/*
 * Renders an ad as a fixed-size image loaded from a URL and passes the destination URL to the
 * caller on tap.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ProgrammaticAd(
    adImageUrl: String,
    destinationUrl: String,
    size: ProgrammaticAdSize,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its padding stays outside the tappable, colored area;
    // the error-color background shows where no image is drawn.
    AsyncImage(
        model = adImageUrl,
        contentDescription = "広告",
        modifier = modifier
            .clickable { onClick(destinationUrl) }
            .size(
                width = size.width,
                height = size.height,
            )
            .background(ZenveraColor.error),
    )
}
