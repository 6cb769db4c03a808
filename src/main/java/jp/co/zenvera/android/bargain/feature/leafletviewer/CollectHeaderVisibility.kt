/*
 * Copies each later value of a boolean state flow into captureAnimating, skipping the current one,
 * and suspends until its coroutine is cancelled.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun collectHeaderVisibility(flow: MutableStateFlow<Boolean>, viewModel: LeafletViewerViewModel) {
    // 初期値は無視し、変化した値のみ反映する
    flow.drop(1).collectLatest { viewModel.captureAnimating.value = it }
}
