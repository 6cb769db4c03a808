/*
 * Runs a timed success sequence on shared Compose states. Three seconds in, the label and progress
 * show success. One second later, both revert to their loading values and the screen state returns
 * to Normal.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.MutableState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import kotlinx.coroutines.delay

/**
 * 3秒後に成功表示を出し、その1秒後に通常状態に戻す
 */
internal suspend fun showSuccessFlow(
    state: MutableState<LoadingScreenState>,
    label: MutableState<String>,
    progress: MutableState<ZenveraProgressState>,
) {
    /**
     * 3秒後に成功表示
     */
    delay(3_000L)
    setLabel(label, "フォローしました")
    setProgress(progress, ZenveraProgressState.Success)
    /**
     * さらに1秒後に通常状態へ戻す
     */
    delay(1_000L)
    setLabel(label, "フォロー中")
    setProgress(progress, ZenveraProgressState.Loading)
    // If the coroutine is cancelled during either delay, this reset is never reached.
    state.value = LoadingScreenState.Normal
}

private fun setLabel(label: MutableState<String>, value: String) {
    label.value = value
}

private fun setProgress(progress: MutableState<ZenveraProgressState>, value: ZenveraProgressState) {
    progress.value = value
}
