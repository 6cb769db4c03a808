/*
 * Lists the states the loading demos branch on; each section starts in one of them and is moved to
 * Normal.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

sealed class LoadingScreenState {
    object Normal : LoadingScreenState()
    object ShowLoadingLargeProgress : LoadingScreenState()
    object ProgressSuccessfulMovement : LoadingScreenState()
    object ProgressErrorMovement : LoadingScreenState()
    object ShowLoadingScreen : LoadingScreenState()
    /**
     * Data classes compare by title, so setting an equal value leaves AnimatedContent's target
     * unchanged.
     */
    data class ShowLoadingSmallProgress(val title: String? = null) : LoadingScreenState()
    data class ShowSuccessSmallProgress(val title: String? = null) : LoadingScreenState()
    data class ShowErrorSmallProgress(val title: String? = null) : LoadingScreenState()
    object ShowSuccessLargeProgress : LoadingScreenState()
    object ShowErrorLargeProgress : LoadingScreenState()
}
