package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsZenveraHomeTopAppBarKt {
    //@formatter:off
    @JvmField
    val lambda1: @Composable () -> Unit = { ZenveraHomeTopAppBarLambda1() }

    @JvmField
    val lambda2: @Composable () -> Unit = { ZenveraHomeTopAppBarLambda2() }

    /**
     * lambda3 needs a BoxScope receiver, so it fits only BoxScope content slots.
     */
    @JvmField
    val lambda3: @Composable BoxScope.() -> Unit = { ZenveraHomeTopAppBarLambda3() }

    @JvmField
    val lambda4: @Composable () -> Unit = { ZenveraHomeTopAppBarLambda4() }

    @JvmField
    val lambda5: @Composable () -> Unit = { ZenveraHomeTopAppBarLambda5() }
    //@formatter:on
}
