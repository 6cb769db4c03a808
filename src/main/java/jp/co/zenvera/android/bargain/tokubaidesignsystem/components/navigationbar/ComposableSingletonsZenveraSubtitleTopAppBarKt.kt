package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * lambda1 needs a RowScope receiver and fits only row slots. lambda2 and lambda3 take no receiver.
 */
object ComposableSingletonsZenveraSubtitleTopAppBarKt {
    //@formatter:off
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = { ZenveraSubtitleTopAppBarLambda1() }

    @JvmField
    val lambda2: @Composable () -> Unit = { ZenveraSubtitleTopAppBarLambda2() }

    @JvmField
    val lambda3: @Composable () -> Unit = { ZenveraSubtitleTopAppBarLambda3() }
    //@formatter:on
}
