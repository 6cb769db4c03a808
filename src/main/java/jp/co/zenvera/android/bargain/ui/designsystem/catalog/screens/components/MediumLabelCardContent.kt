/*
 * Draws a fixed sample card for the design-system catalog: a cropped image above a two-line
 * caption, with a medium card label laid over the top-start corner. The outer Box and inner Column
 * both fill the size the caller gives, so the card's dimensions come entirely from where this
 * lambda is placed.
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

object MediumLabelCardContent {
    public val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the image whatever height is left after the caption is
                // measured, so only the image shrinks; Crop fills that area keeping aspect ratio
                // and clips the excess.
                Image(
                    painter = painterResource(R.drawable.sample_glasses),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.weight(1f)
                )
                // A 7-character string repeated 60 times gives 420 characters of caption.
                Text(
                    // Long text so that the two-line ellipsis shows
                    text = "\u3068\u3066\u3082\u5b89\u3044\u773c\u93e1".repeat(60),
                    style = ZenveraTypography.body,
                    color = ZenveraColor.text,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(4.dp)
                )
            }
            // Declared after the Column, so the Box draws it above the image; TopStart puts it
            // top-left in left-to-right layouts and top-right in right-to-left ones.
            ZenveraCardLabel(
                labelText = "NEW",
                size = ZenveraLabelSize.MEDIUM,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }
}
