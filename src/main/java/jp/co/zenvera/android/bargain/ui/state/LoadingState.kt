/*
 * Closed set of loading states: only Error carries data, its causing Throwable.
 */
package jp.co.zenvera.android.bargain.ui.state

sealed class LoadingState {
    object Completed : LoadingState()
    object LoadingWithProgress : LoadingState()
    object LoadingWithSwipeRefresh : LoadingState()
    class Error(val cause: Throwable) : LoadingState()
}
