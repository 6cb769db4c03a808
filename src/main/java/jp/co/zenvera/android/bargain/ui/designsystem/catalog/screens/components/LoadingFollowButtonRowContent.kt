/*
 * Draws a single follow button fixed in the Loading state, 100 dp wide, with a click handler that
 * does nothing. Because the function is a RowScope member extension, callers must bring the object
 * into scope, for example with with, inside a row's content.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.ZenveraFollowButton

/**
 * ローディング中フォローボタンコンテンツ
 */
object LoadingFollowButtonRowContent {

    /**
     * ローディング中フォローボタンを表示する
     */
    @Composable
    fun RowScope.LoadingFollowButtonRow() {

        ZenveraFollowButton(
            text = "ローディング",
            onClick = {},
            state = FollowButtonState.Loading,
            modifier = Modifier.width(100.dp),
        )
    }
}
