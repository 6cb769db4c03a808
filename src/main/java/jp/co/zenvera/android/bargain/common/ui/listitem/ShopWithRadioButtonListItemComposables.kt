/*
 * Sample content for a selected shop row with a radio button and a no-op selection handler.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

/**
 * Names repeat ten times to give long text, while the avatar gets the single chain name.
 */
private val contentLambda: @Composable () -> Unit = {
    ShopWithRadioButtonListItem(
        chainName = "サンプルマート".repeat(10),
        shopName = "駅前店".repeat(10),
        avatarState = ZenveraAvatarState(
            null,
            chainName = "サンプルマート",
            sizes = ZenveraAvatarState.Sizes.SIZE_48,
        ),
        selected = true,
        onSelectedChanged = {},
    )
}
