/*
 * Runs a timed error sequence on three shared Compose states. After three seconds, the label and
 * progress switch to error. One second later, both go back to their loading values and the screen
 * state returns to Normal.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.MutableState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import kotlinx.coroutines.delay

/**
 * 3秒後にエラー表示にし、その1秒後に通常状態に戻す
 */
internal suspend fun showErrorFlow(
    state: MutableState<LoadingScreenState>,
    label: MutableState<String>,
    progress: MutableState<ZenveraProgressState>,
) {
    /**
     * 3秒後にエラー表示に変更
     */
    delay(3_000L)
    setErrorLabel(label, "失敗しました")
    setErrorProgress(progress, ZenveraProgressState.Error)
    /**
     * さらに1秒後に通常状態へ戻す
     */
    delay(1_000L)
    setErrorLabel(label, "フォロー中")
    setErrorProgress(progress, ZenveraProgressState.Loading)
    // Set last, after the label and progress are back to their loading values.
    state.value = LoadingScreenState.Normal
}

private fun setErrorLabel(label: MutableState<String>, value: String) {
    label.value = value
}

private fun setErrorProgress(progress: MutableState<ZenveraProgressState>, value: ZenveraProgressState) {
    progress.value = value
}
