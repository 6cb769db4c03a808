/*
 * Builds the tab row for the shopping memo pager: an all-memos tab, one tab per shop, then an
 * add-shop button. Which tab looks selected comes from the shared PagerState, and each click
 * launches an animated scroll in the given scope, so tabs and pager stay in step through that one
 * state. Shop tab at list index i maps to pager page i + 1, so tabs must be in the same order that
 * ShoppingMemoPageContent uses to pick pages.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.ShopAddButton
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoShopTabState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.ZenveraOvalTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShopTabsContent(
    private val state: PagerState,
    private val scope: CoroutineScope,
    private val tabs: List<MemoShopTabState>,
    private val onShopAddClick: () -> Unit,
) {
    @Composable
    fun renderTabs() {
        // Page 0 is the all-memos tab; shop tabs follow from page 1.
        ZenveraOvalTab(
            selected = state.currentPage == 0,
            text = stringResource(R.string.shopping_memo_all_tab),
            onClick = { scrollToFirstPage(scope, state) },
            modifier = Modifier.padding(horizontal = 4.dp),
        )
        // Each shop's count starts at 0 until its flow emits. A count of 0 shows the bare name,
        // and a count of 3 shows the name followed by "(3)".
        tabs.forEachIndexed { index, tab ->
            val memoCount = tab.memoCount.collectAsState(initial = 0)
            val tabWithCount = if (memoCount.renderShopTabName() > 0) {
                "${tab.tabDisplayName} (${memoCount.renderShopTabName()})"
            } else {
                tab.tabDisplayName
            }
            ZenveraOvalTab(
                selected = index + 1 == state.currentPage,
                text = tabWithCount,
                onClick = { scrollToPage(scope, state, index + 1) },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
        ShopAddButton(
            onClick = onShopAddClick,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }

    /**
     * Only returns the collected state's current value; despite its name it renders nothing.
     */
    private fun State<Int>.renderShopTabName(): Int = value

    private fun scrollToFirstPage(
        coroutineScope: CoroutineScope,
        state: PagerState,
    ) {
        // Launching keeps the click handler from blocking, since animateScrollToPage suspends
        // until the animation ends.
        coroutineScope.launch {
            state.animateScrollToPage(0)
        }
    }

    /**
     * Takes a pager page, not a shop list index; the caller has already added one.
     */
    private fun scrollToPage(
        coroutineScope: CoroutineScope,
        state: PagerState,
        index: Int,
    ) {
        coroutineScope.launch {
            state.animateScrollToPage(index)
        }
    }
}
