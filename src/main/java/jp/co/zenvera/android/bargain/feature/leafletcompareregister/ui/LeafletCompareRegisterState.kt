/*
 * Models the screen's mutually exclusive UI states. Each variant fixes enableTextField in its
 * constructor, so the search field is enabled only while results or categories are shown.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui

import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchCategoryState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState

/**
 * Loading and Error pass false, and ShowSearchResult and ShowWatchCategories pass true. There is
 * no default, so any new variant must pick a value here.
 */
sealed class LeafletCompareRegisterState(
    val enableTextField: Boolean
) {
    data object Loading : LeafletCompareRegisterState(
        enableTextField = false
    )

    data class ShowSearchResult(
        val searchResult: List<WatchItemState>
    ) : LeafletCompareRegisterState(
        enableTextField = true
    )

    data class Error(
        val errorState: ErrorViewState
    ) : LeafletCompareRegisterState(
        enableTextField = false
    )

    data class ShowWatchCategories(
        val regularWatchItemStates: List<WatchItemState>,
        val watchCategoryStates: List<WatchCategoryState>
    ) : LeafletCompareRegisterState(
        enableTextField = true
    )
}
