package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.DotBadge

@Suppress("FunctionName")
object ComposableSingletonsLabelBadgeScreenKt2 {
    /**
     * Ignores its BoxScope and draws a DotBadge with its default colour type. Reads of this
     * nullable var need a null check.
     */
    @JvmField
    public var `lambda-2`: Function3<BoxScope, Composer, Int, Any?>? = composableLambdaInstance(
        1345080747,
        false
    ) @Composable { _: BoxScope ->
        DotBadge()
    }
}
