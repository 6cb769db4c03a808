package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraDotBadge

@Suppress("FunctionName")
object PrimaryDotBadge {
    /**
     * Ignores its BoxScope and draws a DotBadge with its default colour type.
     */
    @JvmField
    public val content: @Composable BoxScope.() -> Unit = {
        ZenveraDotBadge()
    }
}
