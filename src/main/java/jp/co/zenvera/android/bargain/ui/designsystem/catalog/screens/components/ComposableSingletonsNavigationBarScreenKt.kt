/*
 * Holds two fixed composable lambdas for the navigation bar catalog: an app bar action showing a
 * primary-colored text button whose click does nothing, and content rendering NavigationBarScreen
 * titled "title".
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

object ComposableSingletonsNavigationBarScreenKt {
    @JvmField
    val appBarActionLambda: @Composable RowScope.() -> Unit = {
        ZenveraTextButton(
            text = "アクション",
            onClick = {},
            colors =
                ButtonDefaults.textButtonColors(
                    contentColor = ZenveraColor.primaryColor,
                ),
        )
    }

    @JvmField
    val titleLambda: @Composable () -> Unit = {
        NavigationBarScreen(title = "title")
    }

    /**
     * Returns the stored field itself, so every caller gets the same lambda instance rather than a
     * new one per call.
     */
    fun getAppBarActionLambda(): @Composable RowScope.() -> Unit = appBarActionLambda
}
