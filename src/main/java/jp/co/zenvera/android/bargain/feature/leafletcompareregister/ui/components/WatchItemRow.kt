/*
 * Draws one watch item as a tappable row with an indent, a checkbox, the item name and a
 * thumbnail, followed by a hairline divider. A tap on the row and a change on the checkbox both
 * call onClickWatchItem with the same state. The checkbox only shows state.isSelected, so its tick
 * changes only after the caller supplies updated state.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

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
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun WatchItemRow(
    state: WatchItemState,
    onClickWatchItem: (WatchItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Because clickable is placed before padding, the 4 dp of vertical padding above and below
        // is part of the tap target.
        Row(
            modifier = Modifier
                .clickable { onClickWatchItem(state) }
                .padding(
                    vertical = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // インデントの幅を満たす空白を挿入
            Spacer(modifier = Modifier.width(40.dp))
            Checkbox(
                checked = state.isSelected,
                onCheckedChange = { onClickWatchItem(state) },
                colors = ZenveraCheckboxDefaults.colors(),
            )
            Text(
                text = state.watchItem.name,
                style = ZenveraTypography.bodyStyle,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The image loads asynchronously from imageUrl. The info-colored background fills the
            // 40 dp square while nothing is drawn over it, for example during loading.
            AsyncImage(
                model = state.watchItem.imageUrl,
                contentDescription = "ウォッチアイテム画像",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(40.dp)
                    .background(ZenveraColor.infoColor),
            )
            // Keeps the thumbnail 24 dp away from the end edge.
            Spacer(modifier = Modifier.width(24.dp))
        }
        // The divider starts 64 dp in, past the 40 dp indent spacer, so it lines up under the item
        // content instead of running from the edge.
        Divider(
            color = ZenveraColor.onSurfaceColor,
            thickness = Dp.Hairline,
            startIndent = 64.dp,
        )
    }
}
