/*
 * Renders the screen listing shops related to a coupon: a Scaffold whose top bar back icon calls
 * onClickArrowBack, and a body picked from the view model's current CouponRelatedShopListState.
 * Loading shows a loading screen, Error shows an error view whose retry asks the view model to
 * fetch again, and ShowShopList hands the rows to CouponRelatedShopListContent, which forwards
 * each row click to onClickShopItem.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.R
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components.CouponRelatedShopItem
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CouponRelatedShopListScreen(
    onClickArrowBack: () -> Unit,
    onClickShopItem: (CouponRelatedShopItemState) -> Unit,
    model: CouponRelatedShopListViewModel = hiltViewModel()
) {
    // Every branch gets the Scaffold's paddingValues, so the body is laid out below the top bar
    // whichever state is shown.
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.coupon_related_shop_list_title),
                navigationIcon = onClickArrowBack
            )
        }
    ) { paddingValues ->
        when (val state = model.state.value) {
            is CouponRelatedShopListState.Loading -> {
                ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
            }
            is CouponRelatedShopListState.Error -> {
                // Retry calls getCouponRelatedShopList on the same view model; the next state
                // shown is whatever that call sets.
                ErrorView(
                    state = state.errorState,
                    onClickRetry = {
                        model.getCouponRelatedShopList()
                    },
                    modifier = Modifier.padding(paddingValues)
                )
            }
            is CouponRelatedShopListState.ShowShopList -> {
                CouponRelatedShopListContent(
                    modifier = Modifier.padding(paddingValues),
                    list = state,
                    onClickShopItem = onClickShopItem
                )
            }
        }
    }
}

/**
 * Takes the whole ShowShopList state rather than just the list, and reads shopList from it both
 * for the rows and for the divider check.
 */
@Composable
private fun CouponRelatedShopListContent(
    modifier: Modifier,
    list: CouponRelatedShopListState.ShowShopList,
    onClickShopItem: (CouponRelatedShopItemState) -> Unit
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // With 3 shops, indices 0 and 1 get showDivider true and index 2 gets false; an empty list
        // emits no rows.
        itemsIndexed(list.shopList) { index, item ->
            // No divider below the last item
            CouponRelatedShopItem(
                state = item,
                showDivider = index < list.shopList.size - 1,
                onClick = onClickShopItem,
            )
        }
        // A 24dp spacer is always added after the rows, even when the list is empty.
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
