package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

import org.threeten.bp.LocalDateTime

/**
 * Same layout as the list-item preview, but it draws LeafletMemoListTileItem: first the sample
 * made from null with true, then the minusDays(1L) sample with false.
 */
val leafletMemoListTileItemLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LeafletMemoListTileItem(
            isChecked = true,
            leafletMemo = LeafletMemo.createSample(null),
            onClick = {},
            onCheckChanged = {},
        )
        LeafletMemoListTileItem(
            isChecked = false,
            leafletMemo = LeafletMemo.createSample(LocalDateTime.now().minusDays(1L)),
            onClick = {},
            onCheckChanged = {},
        )
    }
}

// Holds the composable lambda above.
object `ComposableSingletons$LeafletMemoListTileItemKt` {
    @JvmField
    var leafletMemoListTileItemPreview: @Composable () -> Unit = leafletMemoListTileItemLambda
}
