/*
 * Lays a progress indicator over arbitrary content, chosen by a ZenveraLoadingState.
 * ZenveraLoadingLayout maps each state to one of three progress calls. The small and large
 * wrappers here use the Loading progress state. The Loading state carries its own text, plus a
 * pattern that becomes Success or Error at size SIZE_124. The typealiases only rename
 * ZenveraProgressState for the two wrappers' parameters.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress

/**
 * What ZenveraLoadingLayout draws over its children.
 */
sealed class ZenveraLoadingState {
    /**
     * Instances carry no data; the when checks only the type.
     */
    class LoadingSmall : ZenveraLoadingState()
    class LoadingLarge : ZenveraLoadingState()
    /**
     * text becomes the progress text, and pattern picks Success or Error, so this state never
     * shows the Loading progress state.
     */
    class Loading(val text: String, val pattern: LoadingPattern) : ZenveraLoadingState()

    enum class LoadingPattern { PROGRESS_SUCCESS, PROGRESS_ERROR }
}

typealias ZenveraSmallProgressBarState = ZenveraProgressState
typealias ZenveraLargeProgressBarState = ZenveraProgressState

/**
 * Shows the children with the progress for the state centred over them.
 */
@Composable
fun ZenveraLoadingLayout(
    state: ZenveraLoadingState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // content is emitted first, so the progress drawn after it paints on top, centred by
        // contentAlignment.
        content()
        // The when is exhaustive over the sealed class, so a new subclass must be handled here.
        when (state) {
            is ZenveraLoadingState.LoadingSmall -> ZenveraSmallProgressBar()
            is ZenveraLoadingState.LoadingLarge -> ZenveraLargeProgressBar()
            is ZenveraLoadingState.Loading -> ZenveraProgress(
                progressText = state.text,
                size = ZenveraProgressSize.SIZE_124,
                state = when (state.pattern) {
                    ZenveraLoadingState.LoadingPattern.PROGRESS_SUCCESS -> ZenveraProgressState.Success
                    ZenveraLoadingState.LoadingPattern.PROGRESS_ERROR -> ZenveraProgressState.Error
                },
                isMinContraint = false,
            )
        }
    }
}

/**
 * 80dp progress; the title may be null.
 */
@Composable
fun ZenveraSmallProgressBar(
    title: String? = null,
    state: ZenveraSmallProgressBarState = ZenveraProgressState.Loading,
) {
    ZenveraSmallProgress(progressText = title, state = state)
}

/**
 * 124dp progress without a title.
 */
@Composable
fun ZenveraLargeProgressBar(state: ZenveraLargeProgressBarState = ZenveraProgressState.Loading) {
    ZenveraProgress(
        progressText = null,
        size = ZenveraProgressSize.SIZE_124,
        state = state,
        isMinContraint = false,
    )
}
