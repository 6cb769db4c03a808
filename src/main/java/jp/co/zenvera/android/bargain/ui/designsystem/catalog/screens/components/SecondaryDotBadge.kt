/*
 * Supplies catalog content drawing a SECONDARY-coloured ZenveraDotBadge; the BoxScope receiver
 * goes unused.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraDotBadge
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraBadgeColorType

@Suppress("FunctionName")
object SecondaryDotBadge {
    @JvmField
    public val content: @Composable BoxScope.() -> Unit = {
        ZenveraDotBadge(type = ZenveraBadgeColorType.SECONDARY)
    }
}
