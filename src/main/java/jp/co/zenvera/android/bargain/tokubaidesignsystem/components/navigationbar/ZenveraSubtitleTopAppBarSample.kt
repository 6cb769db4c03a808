/*
 * Renders ZenveraSubtitleTopAppBar with fixed texts and an empty back handler.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraSubtitleTopAppBarSample() {
    // take(10) keeps at most 10 characters, so this 4-character title stays whole.
    val title = "トクバイ".take(10)
    val subtitle = "サブタイトル".take(10)
    ZenveraSubtitleTopAppBar(title, subtitle, onBackClick = {})
}
