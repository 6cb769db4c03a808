/*
 * Holds ready-made composable lambdas with no arguments. One draws the floating bar with fixed
 * sample text, a null image URL and empty click handlers. The other draws a filled close icon.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

object ShopFrontFloatingBarLambdas {
    val floatingBarLambda: @Composable () -> Unit = {
        ShopFrontFloatingBar(
            modifier = Modifier,
            onClick = {},
            avatarState = ZenveraAvatarState(
                imageUrl = null,
                chainName = "サンプル",
                sizes = ZenveraAvatarState.Sizes.SIZE_40,
            ),
            name = "サンプルストア三田店",
            title = "クーポンが1件あります",
            onClickCloseBanner = {},
        )
    }

    /**
     * The contentDescription is null, so accessibility services have no label to read for this
     * icon.
     */
    val closeIconLambda: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
