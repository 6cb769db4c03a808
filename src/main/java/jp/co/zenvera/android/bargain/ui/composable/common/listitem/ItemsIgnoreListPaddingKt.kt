/*
 * Adds each element of a list as a staggered-grid item, optionally keyed, typed and spanned by the
 * caller's lambdas, and wraps each one's content in a full-width Column. Items that match the
 * predicate get a layout modifier that measures them wider than their cell, so they can cover the
 * list's horizontal padding.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * リストのパディングを無視したいアイテムのみが対象のitems
 *
 * LazyStaggeredGridCellsが2段以上のStaggeredGridの場合リストのパディングがすべてのItemに影響してしまう
 * 部分的にLazyStaggeredGridCellsを変更するような見た目にしたくない場合は
 * 対象のItemのサイズを拡張して外側ではみ出させる必要がある。
 * （もしくはAdaptCellのサイズに合わせて中身の要素をレイアウトすれば部分的なパディングも可能）
 *
 * [predicate] に該当する要素のみがパディングを無視するようになる
 */
@ExperimentalFoundationApi
public inline fun LazyStaggeredGridScope.itemsIgnoreListPadding(
    items: List<Any>,
    noinline contentTypeProducer: (Any) -> Any? = { null },
    noinline predicate: (item: Any) -> Boolean = { true },
    noinline spanContent: (Any) -> StaggeredGridItemSpan,
    noinline key: ((item: Any) -> Any)? = null,
    noinline itemContent: @Composable LazyStaggeredGridItemScope.(Any) -> Unit,
) {
    // Key, content type and span go straight to the library's items call; with a null key, items
    // are identified by position.
    items(
        items = items,
        key = key,
        contentType = contentTypeProducer,
        span = spanContent,
    ) { data ->
        val modifier = Modifier
            .fillMaxWidth()
            .run {
                if (predicate.invoke(data)) {
                    // 左右のリストパディング分だけ幅を広げて測定する
                    layout { measurable, constraints ->

                        val paddingValues = 12.dp
                        // The value is truncated to whole pixels. For example, at density 2.0,
                        // 12.dp is 24px.
                        val paddingPx = paddingValues.toPx().toInt()
                        // offset adds to both the min and max width. At 24px per side, a 300px max
                        // becomes 348px.
                        val newConstraints =
                            constraints.offset(
                                horizontal = paddingPx * 2,
                            )
                        val p = measurable.measure(
                            constraints = newConstraints,
                        )
                        // The reported width can exceed the incoming constraints. Compose clamps
                        // the size the parent sees and centres the overflow, so the content spills
                        // out on both sides.
                        layout(
                            width = p.width,
                            height = p.height,
                        ) {
                            p.place(0, 0)
                        }
                    }
                } else {
                    // Items that do not match keep only fillMaxWidth.
                    this
                }
            }
        Column(
            modifier = modifier,
        ) {
            // Passing this@items gives the caller's content the grid item scope rather than the
            // Column scope.
            itemContent.invoke(this@items, data)
        }
    }
}
