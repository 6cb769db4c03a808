/*
 * Holds one stored composable lambda that draws ShoppingMemoDropDownMenu opened and enabled, with
 * edit, share and delete all shown and the tile display style chosen; every callback is an empty
 * lambda, so taps do nothing.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle

internal object ComposableSingletonsShoppingMemoDropDownMenuKt {
  /**
   * JvmField exposes the lambda to Java as a plain static field rather than through a getter.
   */
  @JvmField
  val dropDownMenuPreview: @Composable () -> Unit = {
        ShoppingMemoDropDownMenu(
            expanded = true,
            isEnabled = true,
            leafletMemoDisplayState = MemoDisplayStyle.Tile,
            showEdit = true,
            showShare = true,
            showDelete = true,
            onDismissRequest = { },
            onClickMemoShopsEdit = { },
            onClickChangeToEditMode = { },
            onClickMemoDisplayChange = { },
            onClickDeleteMemoHistory = { },
            onClickShareLeafletMemos = { },
            onClickShareTextAndProductMemos = { },
        )
    }
}
