/*
 * Reports the pager's current page to the view model, reading the page when invoked rather than
 * when the effect is built.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PageChangedEffect(
    private val model: ShoppingMemoViewModel,
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.onEvent(ShoppingMemoEvent.OnPageChanged(state.currentPage))
    }
}
