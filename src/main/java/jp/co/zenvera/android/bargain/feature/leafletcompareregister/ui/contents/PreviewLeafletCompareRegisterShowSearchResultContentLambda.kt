/*
 * Renders the search-result content with caller-supplied states and a click handler that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState

internal class PreviewLeafletCompareRegisterShowSearchResultContentLambda {
    @Composable
    operator fun invoke() {
        LeafletCompareRegisterShowSearchResultContent(
            watchItemStates = watchItemStates,
            onClickWatchItem = ::ignoreWatchItem,
        )
    }

    /**
     * This must be assigned before invoke runs. Otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var watchItemStates: List<WatchItemState>

    private fun ignoreWatchItem(watchItem: WatchItemState) {
    }
}
