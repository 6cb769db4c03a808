package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * noActions needs a RowScope receiver and fits only row slots. backArrow and sample take no
 * receiver.
 */
object ComposableSingletonsZenveraSubtitleTopAppBarKt {
    //@formatter:off
    @JvmField
    val noActions: @Composable RowScope.() -> Unit = { ZenveraSubtitleTopAppBarNoActions() }

    @JvmField
    val backArrow: @Composable () -> Unit = { ZenveraSubtitleTopAppBarBackArrow() }

    @JvmField
    val sample: @Composable () -> Unit = { ZenveraSubtitleTopAppBarSample() }
    //@formatter:on
}
