/*
 * Draws a clickable product tile with the image on top and a single row of name and price below.
 * An optional label goes on top of both. The outer Box stacks its children, so the label, drawn
 * after the Column, overlays the tile content. Inside the Column, weights split the tile's height
 * between the image and the text row.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.ProductPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize20
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.subPriceTextSize10
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

@Composable
fun productComposable(
    name: String,
    imageUrl: String?,
    showLabel: Boolean,
    viewState: ProductViewState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.clickable(onClick = onClick)) {
        Column {
            AsyncImage(
                model = rememberImageRequest(imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.66f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )

            // The weights 0.66 and 0.34 add up to 1. In a 150 dp tall tile, the image gets about
            // 99 dp and this row about 51 dp.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 8.dp)
                    .weight(0.34f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In a Row, weighted children are measured after unweighted ones, so the price
                // claims its width first. weight(1f, false) then lets the name use only the width
                // it needs, up to what remains. A longer name is cut to one line with an ellipsis
                // instead of pushing the price out.
                Text(
                    text = name,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f, false),
                    style = ZenveraTypography.productNameStyle.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The sub-price size is converted to dp here, while the main price size is passed
                // as returned.
                ProductPriceText(
                    Modifier,
                    viewState,
                    priceTextSize20(),
                    subPriceTextSize10().dp
                )
            }
        }

        // The label comes after the Column in the Box, so when shown it is drawn over the image
        // and text.
        if (showLabel) {
            ZenveraLabel(labelText = stringResource(id = R.string.k))
        }
    }
}
