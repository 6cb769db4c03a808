/*
 * Renders an ad as a remote image loaded by Coil at the fixed dp size of a ProgrammaticAdSize, and
 * hands destinationUrl to the caller's onClick instead of opening it. The preview draws the
 * LandScape size with a no-op handler.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ProgrammaticAd(
    adImageUrl: String,
    destinationUrl: String,
    size: ProgrammaticAdSize,
    modifier: Modifier = Modifier,
    onClick: (url: String) -> Unit,
) {

    // The caller's modifier comes first and size is applied after clickable, so the whole fixed
    // box is the click target. The info color is drawn inside those bounds behind the image, so it
    // fills the slot until the image is drawn.
    AsyncImage(
        model = adImageUrl,
        contentDescription = stringResource(id = R.string.programmatic_ad_content_description),
        modifier = modifier
            .clickable { onClick(destinationUrl) }
            .size(size.width, size.height)
            .background(ZenveraColor.infoColor)
    )
}

@Preview
@Composable
private fun ProgrammaticAdPreview() {
    ProgrammaticAd(
        adImageUrl = "https://example.com/image.jpg",
        destinationUrl = "https://example.com",
        size = ProgrammaticAdSize.LandScape,
        modifier = Modifier,
        onClick = { },
    )
}
