/*
 * Lays out a bold single-line title row with an optional PR label and right arrow, and a
 * single-line caption 4dp below it. Text, arrow and label all use titleColor unless prLabelColor
 * is passed separately. Both lines cut off with an ellipsis when too long, so the column's height
 * stays the same whatever the text length.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraPrLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun PublisherTitlesColumn(
    title: String,
    subtitle: String,
    showPrLabel: Boolean,
    modifier: Modifier = Modifier,
    titleColor: Color = ZenveraPalette.textPrimary,
    prLabelColor: Color = titleColor,
    showArrow: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f, fill = false) measures the label and arrow first, so they always get
            // their full width and only the title shrinks and ellipsizes. A short title keeps its
            // natural width, so the label follows it directly instead of being pushed to the row's
            // end.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                style = ZenveraTypography.body.copy(
                    color = titleColor,
                    fontWeight = FontWeight.Bold,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // With both label and arrow shown, the trailing 8dp here plus the arrow's leading 8dp
            // leave a 16dp gap. With the label alone, the trailing 8dp stays at the row's end.
            if (showPrLabel) {
                Spacer(Modifier.width(8.dp))
                ZenveraPrLabel(
                    color = prLabelColor,
                )
                Spacer(Modifier.width(8.dp))
            }
            if (showArrow) {
                Spacer(Modifier.width(8.dp))
                // The arrow is 14dp and tinted with titleColor, not prLabelColor.
                CookpadSymbol(
                    type = CookpadSymbolType.ARROW_RIGHT,
                    size = 14.dp,
                    color = titleColor,
                )
            }
        }

        Spacer(Modifier.height(4.dp))
        // The caption sits outside the title row, so it can use the column's full width, even past
        // the end of the label and arrow.
        Text(
            text = subtitle,
            style = ZenveraTypography.caption.copy(
                color = titleColor,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
