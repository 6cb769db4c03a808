/*
 * Lays out one product card in a column. A square cropped image sits in a Box, with an optional
 * memo button overlaid at its bottom-right. Below it come an optional label, a one-line category,
 * a two-line title and the price. The category, title and image arrive as separate arguments,
 * while the label and price are read from todayProductsItem.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButton
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.ProductPriceText
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.feature.todayproducts.model.TodayProductsItem

/**
 * One product of today's list: image (with the add-to-memo button when [showMemoButton]), label,
 * category, name and price. Tapping the card calls [onItemClick]; the memo button [onActionClick].
 */
@Composable
fun ProductsSummary(
    categoryName: String,
    productTitle: String,
    imageUrl: String,
    todayProductsItem: TodayProductsItem,
    showMemoButton: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // clickable comes before padding, so the whole card, including its 8 dp padding band, reacts
    // to taps.
    Column(
        modifier = modifier
            .background(ZenveraPalette.white)
            .clickable(onClick = onItemClick)
            .padding(8.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // aspectRatio(1f) makes the image as tall as it is wide, and Crop fills that square by
            // cutting off any overflow. For example, a card 200 dp wide loses 8 dp of padding on
            // each side, which leaves a 184 by 184 dp image.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
            if (showMemoButton) {
                // The button is drawn after the image in the Box, so it sits on top of the image's
                // bottom-right corner. bookmarked is fixed to false.
                AddMemoButton(
                    size = AddMemoButtonSize.MEDIUM,
                    bookmarked = false,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    onClick = onActionClick,
                )
            }
        }
        // When there is no label, there is no row and no 4 dp top gap either.
        todayProductsItem.label?.let { ZenveraLabel(label = it, modifier = Modifier.padding(top = 4.dp)) }
        Text(text = categoryName, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = productTitle, maxLines = 2, overflow = TextOverflow.Ellipsis)
        ProductPriceText(viewState = todayProductsItem, textSize = 20f)
    }
}
