/*
 * Holds one composable lambda that draws a back-arrow icon tinted with the primary theme color.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.appbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

object SearchAppBarLambdas {

    @Composable
    private fun drawBackArrow() {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "\u623b\u308b",
            tint = ZenveraColor.primaryColor
        )
    }

    @JvmField
    val searchIconLambda: @Composable () -> Unit = {
        drawBackArrow()
    }

}
