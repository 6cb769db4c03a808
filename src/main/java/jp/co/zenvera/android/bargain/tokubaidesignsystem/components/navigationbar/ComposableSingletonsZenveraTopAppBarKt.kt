package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Internal, so these shared lambdas are visible only inside this module. lambda1 and lambda4 need
 * a RowScope receiver, as the actions slot does.
 */
internal object ComposableSingletonsZenveraTopAppBarKt {
    //@formatter:off
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = { ZenveraTopAppBarLambda1() }

    @JvmField
    val lambda2: @Composable () -> Unit = { ZenveraTopAppBarLambda2() }

    @JvmField
    val lambda3: @Composable () -> Unit = { ZenveraTopAppBarLambda3() }

    @JvmField
    val lambda4: @Composable RowScope.() -> Unit = { ZenveraTopAppBarLambda4() }

    @JvmField
    val lambda5: @Composable () -> Unit = { ZenveraTopAppBarLambda5() }
    //@formatter:on
}
