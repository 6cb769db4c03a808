/*
 * Supplies a composable lambda that shows NeverAppearsDialog with a fixed placeholder target
 * string.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs

import androidx.compose.runtime.Composable

/**
 * NeverAppearsDialog の仮UIラッパ。
 */
object NeverAppearsDialogContents {

    /**
     * NeverAppearsDialog に渡す仮の内容。
     * レシピ名をダミーで設定し、閉じる際のコールバックは無視する。
     */
    val contentLambda: (@Composable () -> Unit) = {
        NeverAppearsDialog(
            neverAppearTarget = "このレシピ",
            onDismissRequest = ::ignoreDismiss,
        )
    }

    /**
     * Does nothing, so dismissing leaves no effect.
     */
    private fun ignoreDismiss() {}
}
