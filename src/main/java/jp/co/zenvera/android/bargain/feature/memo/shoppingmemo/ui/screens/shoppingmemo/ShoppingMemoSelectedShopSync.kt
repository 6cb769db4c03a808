/*
 * Copies the screen's currently selected shop into the share dialog's view model, falling back to
 * the screen's own shopId when no shop is selected.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ShoppingMemoSelectedShopSync(
    private val viewModel: ShoppingMemoViewModel,
    private val shareDialogViewModel: ShareMemosDialogViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits, then takes only that one value.
        val selectedShopId = viewModel.selectedShopIdFlow.first()
        shareDialogViewModel.setSelectedShopId(selectedShopId ?: viewModel.shopId)
    }
}
