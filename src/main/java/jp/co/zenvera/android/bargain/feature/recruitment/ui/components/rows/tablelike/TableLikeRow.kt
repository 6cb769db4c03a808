/*
 * Lays out one table-like row with a centered first column and a second column that fills the
 * remaining width. On its first placement, the first column reports its measured width in pixels
 * to onGetFirstContentWidth and sets a remembered flag. Changing that flag recomposes the row, and
 * from then on the first column uses firstColumnAdvertisedWidthDp whenever that value is non-null.
 * Until then, the first column sizes to its content with an 84dp minimum.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.tablelike

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.Pair

/**
 * 1列目と2列目を横に並べるテーブルのような1行
 *
 * - 1列目は [content] の first を中央寄せで表示し、最小幅は84dp
 * - 1列目の大きさは初回配置時に [onGetFirstContentWidth] へ通知し、通知後は [firstColumnAdvertisedWidthDp] があればその幅にする
 * - 2列目は [content] の second に RowScope と weight(1f) の Modifier を渡す
 */
@Composable
fun TableLikeRow(
    firstColumnAdvertisedWidthDp: Dp?,
    modifier: Modifier = Modifier,
    content: Pair<@Composable () -> Unit, @Composable RowScope.(modifier: Modifier) -> Unit>,
    onGetFirstContentWidth: (Int) -> Unit,
) {
    /**
     * 第1列のwidthをレポート済みかどうか
     *
     * レポート前は幅を指定せず、レポート後に幅を指定するフラグ
     */
    var hasReportedFirstColumnSize by remember { mutableStateOf(false) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth(),
    ) {
        // 幅の通知前は幅を指定せず、通知後は渡された幅を指定する
        val firstColumnAdvertisedWidth = Modifier.then(
            if (hasReportedFirstColumnSize && firstColumnAdvertisedWidthDp != null) {
                // width pins both the minimum and maximum constraint, so this fixed width wins
                // over the 84dp default minimum below. A null advertised width keeps content
                // sizing even after the report.
                Modifier.width(firstColumnAdvertisedWidthDp)
            } else {
                Modifier
            }
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = firstColumnAdvertisedWidth
                .defaultMinSize(minWidth = 84.dp)
                .onGloballyPositioned { coordinates ->
                    if (!hasReportedFirstColumnSize) {
                        // The flag is set before the callback, so later layout passes never report
                        // again. That includes the pass caused by this state change. The reported
                        // value is always measured before any advertised width applies.
                        hasReportedFirstColumnSize = true
                        // This width is in pixels, not dp.
                        onGetFirstContentWidth(coordinates.size.width)
                    }
                },
        ) { content.first() }

        // weight(1f) gives the second column all the width left after the first column. It only
        // takes effect if the caller applies the passed modifier inside its content.
        content.second(
            this@Row, // RowScopeがここで手に入る
            Modifier.weight(1f),
        )
    }
}
