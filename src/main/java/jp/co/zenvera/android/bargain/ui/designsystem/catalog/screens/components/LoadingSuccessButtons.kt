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
 * ローディングから成功表示に切り替わるボタン
 */
internal fun loadingSuccessButtons(showLoadingScreenState: MutableState<LoadingScreenState>): @Composable ColumnScope.() -> Unit = {
    /**
     * サイズ小 + テキストあり
     */
    ZenveraSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "80サイズ/タイトルあり",
        onClick = {
            showLoadingScreenState.value =
                LoadingScreenState.ShowSuccessSmallProgress(title = "フォロー中")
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
            showLoadingScreenState.value = LoadingScreenState.ShowSuccessLargeProgress
        }
    )
}
