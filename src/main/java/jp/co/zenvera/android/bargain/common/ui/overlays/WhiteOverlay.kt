/*
 * Makes content look washed out by covering it with a white layer drawn at half opacity. The
 * overload that takes content stacks that content first and the plain overlay on top, sized to the
 * same bounds. The plain overload applies alpha before background, so the white fill itself is
 * drawn at 50% opacity. thickPreview shows the same tinted label twice, once bare and once under
 * the overlay, so the two can be compared.
 */
package jp.co.zenvera.android.bargain.common.ui.overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Semi-transparent white overlay component
 *
 * @param modifier Modifier to be applied to the box
 */
@Composable
fun WhiteOverlay(
    modifier: Modifier,
) = Box(
    modifier = modifier
        .alpha(0.5f)
        .background(ZenveraPalette.white),
)

/**
 * Semi-transparent white overlay drawn over the given content
 *
 * @param modifier Modifier to be applied to the box
 * @param content Optional content to be overlaid
 */
@Composable
fun WhiteOverlay(
    modifier: Modifier,
    content: @Composable (() -> Unit)? = null,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
) {
    // Content is emitted first so the overlay, emitted later in the same Box, draws on top of it.
    // With null content, the Box holds only the overlay and takes its size from the modifier
    // alone.
    content?.invoke()
    // matchParentSize does not affect how the Box is measured; it stretches the overlay to
    // whatever size the content and modifier produced. Kotlin resolves this one-argument call to
    // the first overload, because it prefers a candidate that needs no default arguments.
    WhiteOverlay(modifier = Modifier.matchParentSize())
}

val thickPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the bare tinted label, drawn with no overlay.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZenveraPalette.tint09),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "濃いプレビュー",
                color = ZenveraPalette.white,
                fontWeight = FontWeight.Bold,
                style = ZenveraTypography.Small,
            )
        }

        // This is the same tinted label wrapped in the overlay, so both the tint and the white
        // text appear lightened.
        WhiteOverlay(
            modifier = Modifier.fillMaxSize(),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ZenveraPalette.tint09),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "薄いプレビュー",
                        color = ZenveraPalette.white,
                        fontWeight = FontWeight.Bold,
                        style = ZenveraTypography.Small,
                    )
                }
            },
        )
    }
}
