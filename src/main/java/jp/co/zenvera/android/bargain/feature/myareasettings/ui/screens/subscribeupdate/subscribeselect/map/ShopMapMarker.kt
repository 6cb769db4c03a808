/*
 * Draws one shop as a map marker whose icon shows whether the shop is selected, with an info
 * window containing a checkbox and the chain and shop names. Tapping the marker opens that window,
 * and tapping the window reports the opposite of the current checked value and then hides it.
 * Selection is not stored here; the caller must supply an updated state for the icon and checkbox
 * to change.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.subscribeselect.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.rememberMarkerState

import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkSurface
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The callback receives the shop together with the requested new value, not the current one.
 */
@Composable
internal fun ShopMapMarker(
    shopState: ShopCheckboxListRowState,
    onShopListRowCheckChanged: (shop: ShopCheckboxListRowState, isSelected: Boolean) -> Unit,
) {
    // The remembered marker state is keyed by the shop id as a string, so each shop keeps its own
    // marker state.
    MarkerInfoWindow(
        state = rememberMarkerState(shopState.shopId.toString(), shopState.latLng),
        title = shopState.chainName,
        snippet = shopState.shopName,
        // Returning false keeps the map's default marker click handling
        onClick = { it.showInfoWindow(); false },
        onInfoWindowClick = { onShopListRowCheckChanged(shopState, !shopState.checked); it.hideInfoWindow() },
        icon = if (shopState.checked) shopState.selectedMapIcon else shopState.unselectedMapIcon,
        content = {
            ZenveraCoachMarkSurface(
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.White,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(end = 12.dp),
                ) {
                    // Sends the inverted flag, so a checked shop is reported as false and an
                    // unchecked one as true.
                    Checkbox(
                        checked = shopState.checked,
                        onCheckedChange = { onShopListRowCheckChanged(shopState, !shopState.checked) },
                    )

                    // The chain name is bold above the smaller shop name, matching the marker's
                    // title and snippet.
                    Column {
                        Text(
                            text = shopState.chainName,
                            style = ZenveraTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        Text(
                            text = shopState.shopName,
                            style = ZenveraTypography.bodySmall,
                        )
                    }
                }
            }
        }
    )
}
