/*
 * Renders the shop top header section and routes each of its user actions to the matching header
 * view-model method.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HeaderItem(
    asyncInfo: ShopTopHeaderViewModel.AsyncInfo,
    headerViewModel: ShopTopHeaderViewModel,
) {
    // Keyed on asyncInfo, so setAsyncInfo runs once per distinct value rather than on every
    // recomposition.
    LaunchedEffect(asyncInfo) {
        headerViewModel.setAsyncInfo(asyncInfo)
    }
    ShopTopHeaderSection(
        viewModel = headerViewModel,
        onClickShopName = headerViewModel::clickShopName,
        onClickGoToLeaflet = headerViewModel::goToLeaflet,
        onClickGoToCoupon = headerViewModel::goToCouponDetail,
        onClickGoToAnnouncements = headerViewModel::goToAnnouncements,
        onClickSubscribeShop = headerViewModel::clickSubscribeShop,
        onDateTabSelected = headerViewModel::selectDateTab,
        onClickShareShop = headerViewModel::shareShop,
    )
}
