/*
 * Immutable data for one shop row in a checkbox list: checked flag, ids, chain and shop names, and
 * avatar.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

data class ShopCheckboxListRowState(
    val checked: Boolean,
    val shopId: Long,
    val chainName: String,
    val shopName: String,
    val avatarState: ZenveraAvatarState,
    val subscribedId: Int
)
