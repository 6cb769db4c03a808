/*
 * Draws a flat, bordered card with a shop's address, a centred button for opening the shop in a
 * map app, and a follow button. The card holds no state: each tap goes to a callback the caller
 * supplies, and the follow button's look depends only on the subscribedState passed in. A tap on
 * the card body reports through onClickShopAddress.
 */
package jp.co.zenvera.android.bargain.shopdetailmap.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.material3.TextButton
import com.google.android.gms.maps.model.LatLng

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The card is given the caller's modifier, so outer size and placement come from the caller, while
 * the inner Column always fills the card's width.
 */
@Composable
fun BottomCard(
    modifier: Modifier = Modifier,
    shopName: String,
    address: String,
    latLng: LatLng,
    subscribedState: ZenveraSubscribeButtonState,
    onClickShopAddress: () -> Unit,
    onClickOpenMapApp: (String, Double, Double) -> Unit,
    onClickFollowButton: () -> Unit
) {
    Surface(
        modifier = modifier
            .clickable {
                // Taps on the inner buttons are handled by those buttons, so this fires only for
                // taps elsewhere on the card.
                onClickShopAddress()
            },
        shape = RectangleShape,
        border = BorderStroke(1.dp, ZenveraColor.info),
    ) {
        // The two padding calls add up to 20dp on each side, 20dp on top and 12dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = address,
                style = ZenveraTypography.body,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The shop name comes first, then the latitude and longitude from latLng, in that
                // order, so the callback's three parameters must keep that order.
                TextButton(
                    onClick = { onClickOpenMapApp(shopName, latLng.latitude, latLng.longitude) },
                    content = { Text(text = stringResource(id = R.string.open_map_app)) }
                )
            }

            // The follow button is only offered while the shop is not yet followed
            if (subscribedState !is ZenveraSubscribeButtonState.Subscribed) {
                // Enabled only for Unsubscribed, so any other state that is not Subscribed shows
                // the button greyed out rather than hiding it.
                ZenveraPrimaryButton(
                    text = stringResource(id = R.string.follow),
                    onClick = onClickFollowButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    enabled = subscribedState is ZenveraSubscribeButtonState.Unsubscribed
                )
            }
        }
    }
}
