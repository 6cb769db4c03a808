/*
 * Keeps one shared composable lambda that draws ShopWithRadioButtonListItem with fixed sample
 * data, already selected, and a selection callback that does nothing.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem.shopwithradiobutton

import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

internal object ComposableSingletonsShopWithRadioButtonListItem {

    /**
     * Each name is repeated ten times so it likely overflows one line, exercising the single-line
     * ellipsis.
     */
    val contentLambda: @Composable () -> Unit = {
        ShopWithRadioButtonListItem(
            selected = true,
            chainName = "ローソン".repeat(10),
            shopName = "武蔵小山店".repeat(10),
            avatarState = ZenveraAvatarState(
                null,
                "ローソン",
                ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onSelectedChanged = {},
        )
    }
}
