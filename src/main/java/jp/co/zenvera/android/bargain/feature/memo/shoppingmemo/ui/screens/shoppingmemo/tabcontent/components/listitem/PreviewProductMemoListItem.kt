/*
 * Renders two product memo rows inside a Material theme for the IDE preview. The first row is in
 * normal mode and the second in edit mode. Both rows are built from the same sample memo, so the
 * two layouts can be compared side by side.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.threeten.bp.LocalDateTime
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

@Preview(showBackground = true)
@Composable
fun PreviewProductMemoListItem() {
    // A null imageUri skips image loading. A price of 128 with includeTax true shows the
    // tax-included label.
    val productMemo = ProductMemo(
        id = 0,
        shopId = 0,
        createdAt = LocalDateTime.now(),
        checkedAt = null,
        productName = "商品名",
        price = 128,
        includeTax = true,
        shopName = "",
        chainName = "",
        productId = "",
        imageUri = null,
        startsDate = null,
        endsDate = null,
        viewOrder = null,
    )
    // The copy differs only in id, so the two rows are separate items while every displayed field
    // stays the same.
    val editingProductMemo = productMemo.copy(id = 1)
    MaterialTheme {
        Column {
            // Each row gets its own reorderable grid state with a no-op move callback, so dragging
            // the handle in the preview reorders nothing.
            ProductMemoListItem(
                productMemo = productMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = { _, _ -> }),
                memoMode = MemoMode.NormalMode(null),
                onClick = {},
                onClickDelete = {},
            )
            // In edit mode the whole row is not clickable, and the delete box stays hidden until
            // the red circle is tapped.
            ProductMemoListItem(
                productMemo = editingProductMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = { _, _ -> }),
                memoMode = MemoMode.EditMode(null),
                onClick = {},
                onClickDelete = {},
            )
        }
    }
}
