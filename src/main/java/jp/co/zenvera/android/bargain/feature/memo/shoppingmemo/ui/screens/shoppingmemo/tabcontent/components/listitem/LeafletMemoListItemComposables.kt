package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

import org.threeten.bp.LocalDateTime

/**
 * Draws two items stacked in one column: a sample made from null and passed true, then a sample
 * made from LocalDateTime.now().minusDays(1L) and passed false. Every callback does nothing.
 */
val leafletMemoListItemLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LeafletMemoListItem(
            isChecked = true,
            leafletMemo = LeafletMemo.createSample(null),
            onClick = {},
            onCheckChanged = {},
        )
        LeafletMemoListItem(
            isChecked = false,
            leafletMemo = LeafletMemo.createSample(LocalDateTime.now().minusDays(1L)),
            onClick = {},
            onCheckChanged = {},
        )
    }
}

// Holds the composable lambda above.
object `ComposableSingletons$LeafletMemoListItemKt` {
    @JvmField
    var leafletMemoListItemPreview: @Composable () -> Unit = leafletMemoListItemLambda
}
