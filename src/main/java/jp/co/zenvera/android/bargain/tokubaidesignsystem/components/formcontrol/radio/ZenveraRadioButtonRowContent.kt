/*
 * Provides an empty RowScope extension for emptyContentLambda, so a radio button slot can be
 * filled with no content.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ZenveraRadioButtonRowContent {
    /**
     * 最小構成のサンプル（空のコンテンツ）を表示する RowScope コントロールです。
     */
    @Composable
    fun RowScope.renderRowContent() {}
}
