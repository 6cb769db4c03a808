package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Internal, so these shared lambdas are visible only inside this module. noActions and
 * infoAction need a RowScope receiver, as the actions slot does.
 */
internal object ComposableSingletonsZenveraTopAppBarKt {
    //@formatter:off
    @JvmField
    val noActions: @Composable RowScope.() -> Unit = { ZenveraTopAppBarNoActions() }

    @JvmField
    val backArrow: @Composable () -> Unit = { ZenveraTopAppBarBackArrow() }

    @JvmField
    val infoSymbol: @Composable () -> Unit = { ZenveraTopAppBarInfoSymbol() }

    @JvmField
    val infoAction: @Composable RowScope.() -> Unit = { ZenveraTopAppBarInfoAction() }

    @JvmField
    val samples: @Composable () -> Unit = { ZenveraTopAppBarSamples() }
    //@formatter:on
}
