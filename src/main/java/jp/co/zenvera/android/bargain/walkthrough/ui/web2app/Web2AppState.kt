/*
 * Models the three UI states of the Web2App screen: Loading before the shop arrives, ShowShop with
 * an optional progress flag, and Finish. The view model builds ShowShop from a ShopModel through
 * the create factory. It calls create again whenever the progress flag changes.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

sealed class Web2AppState {
    data object Loading : Web2AppState()

    /**
     * @property chainAndShopName チェーン名 + 店舗名
     */
    data class ShowShop(
        val chainAndShopName: String,
        val avatarState: ZenveraAvatarState,
        val isShowProgress: Boolean
    ) : Web2AppState() {
        companion object {
            /**
             * Copies the shop's display name and builds a size-48 avatar from its logo URL and
             * chain name. Progress defaults to false.
             */
            fun create(
                shop: ShopModel,
                isShowConfirmDialog: Boolean,
                isShowProgress: Boolean = false
            ) =
                ShowShop(
                    chainAndShopName = shop.displayName,
                    avatarState = ZenveraAvatarState(
                        imageUrl = shop.logoUrl,
                        chainName = shop.chainName,
                        sizes = ZenveraAvatarState.Sizes.SIZE_48
                    ),
                    isShowProgress = isShowProgress,
                )
        }
    }

    object Finish : Web2AppState()
}
