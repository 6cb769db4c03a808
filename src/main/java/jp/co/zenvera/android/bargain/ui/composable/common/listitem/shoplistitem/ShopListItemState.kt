package jp.co.zenvera.android.bargain.ui.composable.common.listitem.shoplistitem

import javax.annotation.concurrent.Immutable

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * ShopListItemのState
 */
@Immutable
data class ShopListItemState(
    val shopId: Long,
    val chainAndShopName: String,
    val avatarState: ZenveraAvatarState,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val hasProducts: Boolean,
)
