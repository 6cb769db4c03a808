package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

// Sample content with a single subscribed shop and no-op callbacks.
internal val contentLambda: @Composable () -> Unit = {
    SubscribedShopEditContent(subscribedShops = listOf<ShopCheckboxListRowState>(ShopCheckboxListRowState(checked = true, shopId = 1L, chainName = "chainName", shopName = "shopName", avatarState = ZenveraAvatarState(imageUrl = "", chainName = "サンプル", sizes = ZenveraAvatarState.Sizes.SIZE_48), subscribedId = 1)), isAutoSortChecked = true, isEditMode = true, onToggleShopCheck = { _, _ -> }, onMoveItem = { _, _ -> }, onAutoSortCheckedChanged = {}, onDragCompleted = {}, onClickSave = {}, modifier = Modifier)
}
