package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton

/**
 * 全面ローディング表示を表示するボタン
 */
internal fun showLoadingScreenButton(
    showLoadingScreenState: MutableState<LoadingScreenState>
): @Composable ColumnScope.() -> Unit = {
    ZenveraSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "ローディングスクリーンを表示する",
        onClick = {
            showLoadingScreenState.value = LoadingScreenState.ShowLoadingScreen
        }
    )
}
