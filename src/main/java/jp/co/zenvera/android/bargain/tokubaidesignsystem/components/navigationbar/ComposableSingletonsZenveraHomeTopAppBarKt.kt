/*
 * Holds shared composable lambdas for the home top app bar, and each lambda just calls one
 * composable from this package. @JvmField exposes each lambda as a plain static field instead of
 * through a getter.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsZenveraHomeTopAppBarKt {
    //@formatter:off
    @JvmField
    val emptyTitle: @Composable () -> Unit = { ZenveraHomeTopAppBarEmptyTitle() }

    @JvmField
    val logo: @Composable () -> Unit = { ZenveraHomeTopAppBarLogo() }

    /**
     * notificationIcon needs a BoxScope receiver, so it fits only BoxScope content slots.
     */
    @JvmField
    val notificationIcon: @Composable BoxScope.() -> Unit = { ZenveraHomeTopAppBarNotificationIcon() }

    @JvmField
    val storeIcon: @Composable () -> Unit = { ZenveraHomeTopAppBarStoreIcon() }

    /**
     * Renders the whole sample bar, not a single part of it.
     */
    @JvmField
    val sample: @Composable () -> Unit = { ZenveraHomeTopAppBarSample() }
    //@formatter:on
}
