/*
 * Forwards an edit-complete click to the view model as a suspend effect; the coroutine scope it
 * receives goes unused.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import kotlinx.coroutines.CoroutineScope

internal class EditCompleteEffect(
    private val model: ShoppingMemoViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.onEvent(ShoppingMemoEvent.OnClickEditComplete)
    }
}
