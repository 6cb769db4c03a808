/*
 * Calls ShopLogoAndNameHeader with fixed values: a literal shop name and an avatar state of size
 * 48 that has a null image URL and a placeholder chain name.
 */
package jp.co.zenvera.android.feature.todayproducts.composable

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

@Composable
private fun ShopLogoAndNameHeaderSample() {
    ShopLogoAndNameHeader(
        shopName = "サンプルショップ お得店",
        avatarState = ZenveraAvatarState(
            imageUrl = null,
            chainName = "chainName",
            sizes = ZenveraAvatarState.Sizes.SIZE_48
        )
    )
}
