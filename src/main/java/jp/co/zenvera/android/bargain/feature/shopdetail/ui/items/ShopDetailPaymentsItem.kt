/*
 * Renders a shop's payment methods as one row of a two-column table-like list, with the title in
 * one column and the payment content in the other. Nothing is drawn when payments is null.
 * Otherwise the row shows either a wrapping grid of remote icon images or the fallback text, then
 * an optional description whose links are handed to the caller's onClickUrl callback.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui.items

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.TwoColTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.texts.HyperLinkText
import jp.co.zenvera.android.bargain.model.ShopDetail
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * FlowRow is an experimental layout API, so this opt-in is needed to use it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopDetailPaymentsItem(
    title: String,
    payments: ShopDetail.Payments?,
    onClickUrl: (url: String) -> Unit,
) {
    // Returning early emits no composable at all, so the title row is left out too when there are
    // no payments.
    payments ?: return

    TwoColTableLikeListItem(
        title = title,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
        ) {
            // Icons take precedence; the fallback text is shown only when there are none
            if (payments.icons.isNotEmpty()) {
                // With maxItemsInEachRow at Int.MAX_VALUE, rows break only when width runs out;
                // for example, ten 30dp icons with 8dp gaps need 10×30 + 9×8 = 372dp, so they wrap
                // on any narrower cell.
                FlowRow(
                    modifier = Modifier.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    maxItemsInEachRow = Int.MAX_VALUE,
                ) {
                    // Each icon loads its imageUrl asynchronously through Coil, shows a solid
                    // color while loading or on failure, and is fitted inside a 30dp square
                    // without cropping.
                    payments.icons.forEach { icon ->
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = icon.imageUrl,
                                placeholder = ColorPainter(ZenveraColor.error),
                                error = ColorPainter(ZenveraColor.error),
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            } else {
                Text(
                    modifier = Modifier.padding(vertical = 4.dp),
                    text = payments.fallBackText,
                    style = ZenveraTypography.body,
                )
            }
            // A null description and an empty one both skip the text, so the 16dp top gap is added
            // only when there is something to show.
            if (!payments.description.isNullOrEmpty()) {
                HyperLinkText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = payments.description!!, // always not null
                    style = ZenveraTypography.body,
                    onClickUrl = onClickUrl,
                )
            }
        }
    }
}
