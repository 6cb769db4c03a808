/*
 * Draws a card image loaded asynchronously from a URL, with an optional label laid over it.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel

@Composable
fun CardImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    labelText: String? = null,
    labelColor: Color = colorResource(R.color.a),
) {
    Box(modifier = modifier) {
        // An aspect ratio of 1.5 sets the height from the width, so 300 wide gives 200 tall, and
        // Crop fills that box by trimming the overflow.
        AsyncImage(
            model = rememberImageRequest(data = imageUrl),
            contentDescription = null,
            modifier = Modifier.aspectRatio(ratio = 1.5f),
            contentScale = ContentScale.Crop,
        )
        // The label is drawn after the image inside the Box, so it sits on top of the image, and
        // it is skipped when no text is given.
        if (labelText != null) {
            ZenveraLabel(labelText = labelText, color = labelColor)
        }
    }
}
