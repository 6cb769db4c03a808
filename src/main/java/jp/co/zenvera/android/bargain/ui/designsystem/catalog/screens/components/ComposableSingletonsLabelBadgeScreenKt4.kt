package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraDotBadge
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraBadgeColorType

@Suppress("FunctionName")
object ComposableSingletonsLabelBadgeScreenKt4 {
    @JvmField
    public val `lambda-4`: @Composable BoxScope.() -> Unit = {
        ZenveraDotBadge(type = ZenveraBadgeColorType.SECONDARY)
    }
}
