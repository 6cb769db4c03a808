/*
 * Switches the view model's current loading state to the swipe-refresh loading variant.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.ui.state.LoadingState

internal fun TopViewModel.setLoadingWithSwipeRefresh() {
    currentLoadingState.value = LoadingState.LoadingWithSwipeRefresh
}
