package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

// Sample content with a single subscribed shop and no-op callbacks.
internal val contentLambda: @Composable () -> Unit = {
    SubscribedShopEditContent(shopCheckboxListRowStateList = listOf<ShopCheckboxListRowState>(ShopCheckboxListRowState(isShopChecked = true, shopId = 1L, chainName = "chainName", shopName = "shopName", shopLogoAvatarState = ZenveraAvatarState(zenveraImageUrl = "", fallbackInitial = "サンプル", size = ZenveraAvatarState.Sizes.SIZE_48), numberOfOffer = 1)), isAutoSortEnabled = true, hasShopListChange = true, onClickUnsubscribeAll = {}, onToggleShopCheck = { _, _ -> }, onMoveItem = { _, _ -> }, onSwitchAutoSort = {}, onDragCompleted = {}, modifier = Modifier)
}
