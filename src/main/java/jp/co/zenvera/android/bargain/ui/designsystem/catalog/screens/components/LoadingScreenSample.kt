/*
 * Builds a catalog page with buttons that trigger each loading view from the design system. One
 * remembered LoadingScreenState holder is shared: a button click writes a new state, and
 * recomposition reads it. The when block then draws a small or large progress indicator in a
 * Loading, Success or Error state. The simple variants pass the holder to ResetStateWithDelay, and
 * the two movement variants run showSuccessFlow or showErrorFlow against local text and progress
 * holders. Only ShowLoadingScreen replaces the button list.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress

@Composable
internal fun LoadingScreenSample(paddingValues: PaddingValues) {
    // Kept across recompositions; starting at Normal matches neither the when nor the
    // loading-screen check, so only the buttons show at first.
    val isShowLoadingState: MutableState<LoadingScreenState> = remember { 
        mutableStateOf(LoadingScreenState.Normal) 
    }
    // Copying the value into a local lets Kotlin smart-cast it per branch, so title can be read
    // from the small-progress states; MutableState.value itself cannot be smart-cast.
    val isShowLoadingStateValue = isShowLoadingState.value
    when (isShowLoadingStateValue) {
        is LoadingScreenState.ShowLoadingSmallProgress -> {
            // Each simple branch passes the shared holder to ResetStateWithDelay; the indicator is
            // drawn only while this state stays current.
            ResetStateWithDelay(isShowLoadingState)
            // Small indicators take their label from the state, as the Error button below stores
            // one in ShowErrorSmallProgress, while the large ones use fixed labels.
            ZenveraSmallProgress(isShowLoadingStateValue.title, ZenveraProgressState.Loading)
        }
        is LoadingScreenState.ShowLoadingLargeProgress -> {
            ResetStateWithDelay(isShowLoadingState)
            ZenveraLargeProgress("フォロー中", ZenveraProgressState.Loading)
        }
        is LoadingScreenState.ShowSuccessSmallProgress -> {
            ResetStateWithDelay(isShowLoadingState)
            ZenveraSmallProgress(isShowLoadingStateValue.title, ZenveraProgressState.Success)
        }
        is LoadingScreenState.ShowSuccessLargeProgress -> {
            ResetStateWithDelay(isShowLoadingState)
            ZenveraLargeProgress("フォローしました", ZenveraProgressState.Success)
        }
        is LoadingScreenState.ShowErrorSmallProgress -> {
            ResetStateWithDelay(isShowLoadingState)
            ZenveraSmallProgress(isShowLoadingStateValue.title, ZenveraProgressState.Error)
        }
        is LoadingScreenState.ShowErrorLargeProgress -> {
            ResetStateWithDelay(isShowLoadingState)
            ZenveraLargeProgress("失敗しました", ZenveraProgressState.Error)
        }
        is LoadingScreenState.ProgressSuccessfulMovement -> {
            // Remembered at this branch's position, these survive recompositions while the state
            // stays ProgressSuccessfulMovement but are dropped when the branch leaves composition,
            // so re-entering restarts from "フォロー中" and Loading.
            val isShowLoadingText: MutableState<String> = remember { 
                mutableStateOf("フォロー中") 
            }
            val isShowLoadingProgress: MutableState<ZenveraProgressState> = remember { 
                mutableStateOf(ZenveraProgressState.Loading) 
            }
            // Keyed on Unit, the effect starts once on entering the branch, is not restarted by
            // the recompositions its own writes cause, and is cancelled when the branch leaves
            // composition.
            LaunchedEffect(Unit) {
                showSuccessFlow(isShowLoadingState, isShowLoadingText, isShowLoadingProgress)
            }
            // Reads both local holders, so each write made by the flow recomposes this indicator
            // with the new label and state.
            ZenveraLargeProgress(isShowLoadingText.value, isShowLoadingProgress.value)
        }
        is LoadingScreenState.ProgressErrorMovement -> {
            val isShowLoadingText: MutableState<String> = remember { 
                mutableStateOf("フォロー中") 
            }
            val isShowLoadingProgress: MutableState<ZenveraProgressState> = remember { 
                mutableStateOf(ZenveraProgressState.Loading) 
            }
            // Same pattern as the success movement, with its own holders and showErrorFlow.
            LaunchedEffect(Unit) {
                showErrorFlow(isShowLoadingState, isShowLoadingText, isShowLoadingProgress)
            }
            ZenveraLargeProgress(isShowLoadingText.value, isShowLoadingProgress.value)
        }
        else -> {}
    }
    // ShowLoadingScreen falls into the empty else above, so this check alone gives it a view: the
    // full-screen loader replaces the Column.
    if (isShowLoadingState.value is LoadingScreenState.ShowLoadingScreen) {
        ResetStateWithDelay(isShowLoadingState)
        ZenveraLoadingScreen()
    } else {
        // Reached for every other state, including the indicator states, so the buttons stay
        // composed together with any progress view drawn above.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(12.dp),
        ) {
            LoadingScreenSection(title = "Circular") {
                loadingScreenIndicator(this)
            }
            LoadingScreenSection(title = "Screen") {
                // The helper takes the holder and returns a lambda, which is invoked with the
                // section's receiver.
                showLoadingScreenButton(isShowLoadingState)(this)
            }
            LoadingScreenSection(title = "Indicator") {
                loadingSizeButtons(isShowLoadingState)(this)
            }
            LoadingScreenSection(title = "Success") {
                loadingSuccessButtons(isShowLoadingState)(this)
            }
            LoadingScreenSection(title = "Error") {
                ZenveraSecondaryButton(
                    text = "80サイズ/タイトルあり",
                    onClick = {
                        isShowLoadingState.value = LoadingScreenState.ShowErrorSmallProgress("失敗しました")
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                ZenveraSecondaryButton(
                    text = "124サイズ/タイトルあり",
                    onClick = {
                        isShowLoadingState.value = LoadingScreenState.ShowErrorLargeProgress
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The state is a singleton, so pressing again while it is current writes an equal
            // value, which triggers no recomposition and does not restart the effect.
            LoadingScreenSection(title = "Success時の動き") {
                ZenveraSecondaryButton(
                    text = "124サイズ/タイトルあり",
                    onClick = {
                        isShowLoadingState.value = LoadingScreenState.ProgressSuccessfulMovement
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            LoadingScreenSection(title = "Error時の動き") {
                ZenveraSecondaryButton(
                    text = "124サイズ/タイトルあり",
                    onClick = {
                        isShowLoadingState.value = LoadingScreenState.ProgressErrorMovement
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
