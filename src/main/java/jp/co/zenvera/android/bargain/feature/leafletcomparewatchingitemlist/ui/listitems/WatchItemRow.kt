/*
 * Draws one tappable row for a watched item: its image, name, count and a trailing arrow, with a
 * thin divider below. A tap reports the WatchItem through onClickWatchItem, and the count only
 * sets the label's text and colour.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.R
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun WatchItemRow(
    watchItemWithCount: WatchItemWithCount,
    onClickWatchItem: (WatchItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler sits on the outer Column, so a tap anywhere in the row or on the divider
    // fires it, and only the WatchItem is passed out, not the count.
    Column(
        modifier = modifier
            .background(ZenveraPalette.white)
            .clickable { onClickWatchItem(watchItemWithCount.watchItem) }
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The error-coloured background is drawn behind the image, so it shows in the 48dp
            // rounded square wherever the image does not cover it.
            AsyncImage(
                watchItemWithCount.watchItem.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(8.dp))
                    .size(48.dp)
                    .background(ZenveraColor.error)
            )

            Spacer(Modifier.width(16.dp))

            // weight(1f) gives the name whatever width the fixed-size image, spacers, count and
            // arrow leave, so a long name wraps instead of pushing them out.
            Text(
                text = watchItemWithCount.watchItem.name,
                modifier = Modifier.weight(1f),
                style = ZenveraTypography.body
            )

            Spacer(Modifier.width(16.dp))

            // A count of 0 is drawn in the error colour; any other value, such as 3, is drawn in
            // the warning colour.
            Text(
                text = stringResource(R.string.watch_item_count, watchItemWithCount.count),
                style = ZenveraTypography.body.copy(
                    color = if (watchItemWithCount.count == 0) ZenveraColor.error else ZenveraColor.warning
                )
            )

            Spacer(Modifier.width(16.dp))

            CookpadSymbol(
                CookpadSymbolType.ARROW_RIGHT,
                size = 20.dp,
                color = ZenveraPalette.shade04
            )
        }

        // Dp.Hairline draws the line one physical pixel thick, and the 64dp start inset keeps it
        // off the row's leading edge.
        Divider(
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
            modifier = Modifier.padding(start = 64.dp)
        )
    }
}
