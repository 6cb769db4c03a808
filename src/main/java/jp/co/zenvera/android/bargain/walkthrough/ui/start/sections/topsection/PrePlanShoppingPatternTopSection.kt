/*
 * Draws a walkthrough top section: a service image scaled to fill a cream-colored box, inset by
 * the caller's padding, that reports double taps through a callback. The preview stacks it over an
 * empty box in a weighted column.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start.sections.topsection

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@Composable
fun PrePlanShoppingPatternTopSection(
    onDoubleTapServiceImage: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // The background is on the outer box, so the padding on the image leaves a band of this color
    // around it.
    Box(
        modifier = modifier.background(color = Color(0xFFFFFDF3)),
    ) {
        Image(
            painter = painterResource(R.drawable.service_image),
            contentDescription = stringResource(R.string.service_image_description),
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .pointerInput(Unit) {
                    // Only onDoubleTap is handled, so single taps and long presses do nothing
                    // here.
                    detectTapGestures(
                        onDoubleTap = { onDoubleTapServiceImage() },
                    )
                },
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Composable
private fun PrePlanShoppingPatternTopSectionPreview() {
    ZenveraTheme {
        Column {
            PrePlanShoppingPatternTopSection(
                onDoubleTapServiceImage = { },
                modifier = Modifier.weight(0.67f),
                contentPadding = PaddingValues(20.dp),
            )
            Box(
                modifier = Modifier.weight(0.33f),
            )
        }
    }
}
