/*
 * Sample content for the subscribe-selection list header, whose title is split into two lines.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.runtime.Composable

private val contentLambda: @Composable () -> Unit = {
    SubscribeSelectListHeader(
        headerTitle = "目黒本町付近のお店を\nフォローしてはじめます",
        headerDescription = "お店は後からフォロー解除・追加できます。",
    )
}
