package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HeaderItem(
    asyncInfo: ShopTopHeaderViewModel.AsyncInfo,
    headerViewModel: ShopTopHeaderViewModel,
) {
    // Keyed on asyncInfo, so the assignment reruns only when it changes by equality, and only
    // after composition.
    LaunchedEffect(asyncInfo) {
        headerViewModel.asyncInfo = asyncInfo
    }
    shopTopHeaderSectionForViewModel(
        viewModel = headerViewModel,
        clickShopName = headerViewModel::onClickShopName,
        goToLeaflet = headerViewModel::onClickGoToLeaflet,
        goToCouponDetail = headerViewModel::onClickGoToCouponDetail,
        goToAnnouncements = headerViewModel::onClickGoToAnnouncements,
        clickSubscribeShop = headerViewModel::onClickSubscribeShop,
        clickDateTab = headerViewModel::onDateTabSelected,
        sharedShop = headerViewModel::onClickShareShop,
    )
}
