/*
 * Holds two fixed composable lambdas that render GroupTitle with the same title: one passes a
 * no-op handler, so the read-more button shows, and one passes null, so it doesn't.
 */
package jp.co.zenvera.android.bargain.top.section.grouptitle

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGroupTitleKt {
    /**
     * グループタイトル（ボタンあり）
     */
    @JvmField
    internal val groupTitleWithButton = @Composable {
        GroupTitle(title = "あなたがフォローしているお店", onClickReadMore = { })
    }

    /**
     * グループタイトルのみ
     */
    @JvmField
    internal val groupTitlePlain = @Composable {
        GroupTitle(title = "あなたがフォローしているお店", onClickReadMore = null)
    }
}
