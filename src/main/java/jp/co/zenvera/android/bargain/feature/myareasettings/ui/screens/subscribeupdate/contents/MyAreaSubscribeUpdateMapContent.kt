/*
 * Builds the map view for choosing which shops to subscribe to. A full-size shop map fills a Box,
 * and a bottom-aligned column is laid over it with a button to switch to the list view, a hairline
 * divider and the subscribe and not-subscribe buttons. The shop list and all callbacks pass
 * straight through without changes. The checked count on the bottom buttons is worked out again
 * from the shop states on each recomposition, so the caller must supply updated states after a
 * marker's check changes.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components.BottomButtons
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.subscribeselect.SubscribeSelectMap
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraExtendedFloatingActionButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun MyAreaSubscribeUpdateMapContent(
    latLng: LatLng,
    shops: List<ShopCheckboxListRowState>,
    onClickShowList: () -> Unit,
    onShopMarkerCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit,
    onClickSubscribe: () -> Unit,
    onClickNotSubscribe: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the map goes underneath and the column is laid on top of
    // it.
    Box(modifier = modifier) {
        SubscribeSelectMap(
            latLng = latLng,
            shops = shops,
            onShopMakerCheckChanged = onShopMarkerCheckChanged
        )

        // Bottom arrangement puts the button, divider and bottom buttons at the lower edge, so the
        // map stays visible above them.
        Column(modifier = Modifier.Companion.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            ZenveraExtendedFloatingActionButton(
                text = stringResource(R.string.subscribe_update_show_list),
                cookpadSymbolType = CookpadSymbolType.LIST,
                onClick = onClickShowList,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(12.dp)
            )
            HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)

            // Counts the shops whose checked flag is true. For example, five shops with two
            // checked pass 2, and an empty list passes 0.
            val checkedShops = shops.count { shop -> shop.checked }
            // The white background is applied before the padding, so it fills the padded area and
            // keeps the buttons readable over the map.
            BottomButtons(
                count = checkedShops,
                onClickSubscribe = onClickSubscribe,
                onClickNotSubscribe = onClickNotSubscribe,
                modifier = Modifier
                    .background(color = ZenveraPalette.white)
                    .padding(12.dp)
            )
        }
    }
}
