/*
 * Shows a city's shops as a checkable list, with a floating map button over it and a fixed row of
 * subscribe and decline buttons below. The caller owns the shop states and all callbacks; this
 * code only renders them and forwards events. addListItems fills the list with a header and one
 * row per shop. One nested scroll connection is shared by the column and the floating button,
 * linking list scrolling to that button.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.ui.listitem.ShopListItemWithSubscribeButton
import jp.co.zenvera.android.bargain.common.ui.listitem.SubscribeSelectListHeader
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components.BottomButtons
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraExtendedFloatingActionButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraExtendedFloatingActionButtonNestedScrollConnection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun MyAreaSubscribeUpdateListContent(
    cityName: String,
    shops: List<ShopCheckboxListRowState>,
    onClickShowMap: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickNotSubscribe: () -> Unit,
    onShopListRowCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // This single instance must go both to nestedScroll below and to the button's connection
    // parameter, so scroll events from the list reach the button.
    val connection = ZenveraExtendedFloatingActionButtonNestedScrollConnection()
    Column(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection)
    ) {
        // weight(1f) gives the list area all height left after the divider and bottom buttons, so
        // those stay pinned below the list.
        Box(modifier = Modifier.weight(1f)) {
            // The 80dp bottom padding adds space after the last row, so it can scroll above the
            // button overlaid at the bottom end of the same Box.
            LazyColumn(
                contentPadding = PaddingValues(top = 12.dp, bottom = 80.dp)
            ) {
                addListItems(shops, cityName, onShopListRowCheckChanged)
            }
            // align is available because this is inside the Box's scope.
            val fabModifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp)
            ZenveraExtendedFloatingActionButton(
                modifier = fabModifier,
                onClick = onClickShowMap,
                cookpadSymbolType = CookpadSymbolType.MAP,
                connection = connection,
                text = stringResource(R.string.my_area_subscribe_update_show_map)
            )
        }
        Divider(thickness = Dp.Hairline, color = ZenveraColor.info)
        // count is recomputed from the states on each recomposition: three shops with two checked
        // gives 2, and an empty list gives 0.
        BottomButtons(
            modifier = Modifier
                .background(ZenveraPalette.white)
                .padding(12.dp),
            count = shops.count { it.checked },
            onClickSubscribe = onClickSubscribe,
            onClickNotSubscribe = onClickNotSubscribe,
        )
    }
}

/**
 * Emits the header first, so shop i sits at list index i + 1.
 */
private fun LazyListScope.addListItems(
    shops: List<ShopCheckboxListRowState>,
    cityName: String,
    onShopListRowCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit
) {
    item {
        SubscribeSelectListHeader(
            stringResource(R.string.my_area_subscribe_update_list_title, cityName),
            stringResource(R.string.my_area_subscribe_update_list_description)
        )
    }
    // Rows are addressed by position. Tapping the row and tapping its subscribe button both call
    // the same onShopListRowCheckChanged, with the state and the Boolean the row supplies.
    items(shops.size) { i ->
        ShopListItemWithSubscribeButton(
            state = shops[i],
            onClickShopItem = onShopListRowCheckChanged,
            onClickSubscribeButton = onShopListRowCheckChanged
        )
    }
}
