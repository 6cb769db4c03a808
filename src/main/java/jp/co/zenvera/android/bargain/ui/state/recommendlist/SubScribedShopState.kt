/*
 * Pairs a shop id with the follow button state to show for that shop.
 */
package jp.co.zenvera.android.bargain.ui.state.recommendlist

import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState

data class SubScribedShopState(
    val shopId: Long,
    val followButtonState: FollowButtonState
)
