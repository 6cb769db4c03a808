package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle

internal object ComposableSingletonsShoppingMemoDropDownMenuKt {
  /**
   * Expanded is true and every visibility or enable flag is true, so all menu entries render at
   * once; each callback is an empty lambda, so selecting an entry changes nothing.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
        ShoppingMemoDropDownMenu(
            isChunkVisible = true,
            moveUncheckedDownEnabled = true,
            style = MemoDisplayStyle.Tile,
            expanded = true,
            isTileVisible = true,
            isGroupingVisible = true,
            onCheckAllClicked = { },
            onClearCheckedClicked = { },
            onDismiss = { },
            onGroupingClick = { },
            onMoveUncheckedDownClick = { },
            onStyleTileClick = { },
            onStyleToggle = { },
        )
    }
}
