/*
 * Draws a fixed sample card like the medium-label one, but with a different image and caption and
 * a SMALL-size card label. The Box stacks the label over a Column holding the image and caption,
 * and both fill whatever size the caller provides, so this lambda sets no card dimensions of its
 * own.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabelSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraCardLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

object SmallLabelCardContent {
    public val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // With weight(1f) the Column measures the caption first and hands the image the
                // remaining height; ContentScale.Crop then scales the picture to cover that space,
                // keeping its aspect ratio and clipping whatever overflows.
                Image(
                    painter = painterResource(R.drawable.sample_bread),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.weight(1f)
                )
                // The 9-character string repeated 60 times yields 540 characters; maxLines = 2 and
                // the 4.dp padding keep the caption's height bounded however long it is.
                Text(
                    // Long text so that the two-line ellipsis shows
                    text = "\u3068\u3066\u3082\u304a\u3044\u3057\u3044\u30d1\u30f3".repeat(60),
                    style = ZenveraTypography.body,
                    color = ZenveraColor.text,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(4.dp)
                )
            }
            // Being the Box's last child, the label is drawn over the image, anchored at the
            // top-start corner, which flips side with layout direction.
            ZenveraCardLabel(
                labelText = "\u672c\u65e5\u306e\u304a\u3059\u3059\u3081",
                size = ZenveraLabelSize.SMALL,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }
}
