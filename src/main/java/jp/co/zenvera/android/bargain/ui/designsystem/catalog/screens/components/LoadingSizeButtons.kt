package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton

/**
 * ローディング表示をサイズ・タイトル有無別に表示するボタン
 */
internal fun loadingSizeButtons(
    showLoadingScreenState: MutableState<LoadingScreenState>
): @Composable ColumnScope.() -> Unit = {
    /**
     * サイズ小 + テキストあり
     */
    ZenveraSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "80サイズ/タイトルあり",
        onClick = {
            showLoadingScreenState.value = LoadingScreenState.ShowLoadingSmallProgress(title = "フォロー中")
        }
    )
    Spacer(Modifier.height(8.dp))
    /**
     * サイズ大 + テキストあり
     */
    ZenveraSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "124サイズ/タイトルあり",
        onClick = {
            showLoadingScreenState.value = LoadingScreenState.ShowLoadingLargeProgress
        }
    )
    Spacer(Modifier.height(8.dp))
    /**
     * サイズ小 + テキストなし
     */
    ZenveraSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "80サイズ/タイトルなし",
        onClick = {
            showLoadingScreenState.value = LoadingScreenState.ShowLoadingSmallProgress(title = null)
        }
    )
}
