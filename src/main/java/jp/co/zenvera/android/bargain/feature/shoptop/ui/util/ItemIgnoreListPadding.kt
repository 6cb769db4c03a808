/*
 * Adds a full-width row to a staggered grid whose content is measured wider than the grid's
 * content area, so it can reach past the list's side padding. FullLine makes the row take every
 * lane, and the custom layout step then widens the measurement.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * リストの左右パディング (12dp) を無視してコンテンツを表示するアイテムを追加する.
 *
 * 計測時の横幅を左右 12dp 分広げることで、コンテンツを横幅いっぱいに描画する.
 *
 * @param modifier コンテンツに適用する Modifier
 * @param content コンテンツ
 */
fun LazyStaggeredGridScope.itemIgnoreListPadding(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    item(
        span = StaggeredGridItemSpan.FullLine,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.offset(horizontal = 12.dp.toPx().toInt() * 2))
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                },
        ) {
            content()
        }
    }
}
