package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.DotBadge
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraBadgeColorType

@Suppress("FunctionName")
object ComposableSingletonsLabelBadgeScreenKt4 {
    @JvmField
    public var `lambda-4`: Function3<BoxScope, Composer, Int, Any?>? = composableLambdaInstance(
        2023698772,
        false
    ) @Composable { _: BoxScope ->
        DotBadge(colorType = ZenveraBadgeColorType.SECONDARY)
    }
}
