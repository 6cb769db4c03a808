/*
 * Renders the shop section of a coupon detail screen as a bordered card holding a section title, a
 * tappable shop row with logo, name and address, an embedded Google map and an optional row for
 * using the coupon at other shops. The internal overload turns a CouponDetailShopInfoItemViewState
 * into plain strings and remembered click lambdas, and passes a map slot that builds
 * CouponDetailShopInfoMap. The public overload only arranges these pieces. The map view is created
 * once and then configured from a coroutine that waits for the GoogleMap before placing the
 * marker, camera and click listener.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ktx.awaitMap
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.coupondetail.compose.couponDetailHorizontalPadding
import jp.co.zenvera.android.bargain.coupondetail.compose.sectionTitle
import jp.co.zenvera.android.bargain.coupondetail.compose.setCouponDetailCardPadding
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailShopInfoItemViewState
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.common.map.rememberMapViewWithLifecycle
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import kotlinx.coroutines.launch

/**
 * Takes plain values and a map slot, so it holds no view state itself. The slot is drawn between
 * the shop row and the footer.
 */
@Composable
fun CouponDetailShopInfoItem(
    chainName: String,
    chainAndShopName: String,
    address: String,
    logoUrl: String?,
    hasRelatedCoupon: Boolean,
    onClickName: () -> Unit,
    onClickUseOnOtherShop: () -> Unit,
    modifier: Modifier = Modifier,
    map: @Composable () -> Unit
) {
    VerticalBorderCard(
        modifier = modifier.setCouponDetailCardPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = UiR.color.l0))
        ) {
            sectionTitle(stringId = R.string.i)
            CouponDetailShopInfoName(chainName, chainAndShopName, address, logoUrl, onClickName)
            map()
            // Without related coupons the footer row is replaced by a 12dp spacer, which keeps the
            // same bottom gap under the map.
            if (hasRelatedCoupon) {
                CouponDetailoUseOnOtherShop(onClickUseOnOtherShop)
            } else {
                SpacingSize(size = 12.dp)
            }
        }
    }
}

/**
 * Maps the view state onto the public overload. A null address is passed as an empty string, so
 * the address line still takes its place in the row.
 */
@Composable
internal fun CouponDetailShopInfoItem(
    state: CouponDetailShopInfoItemViewState,
    modifier: Modifier = Modifier
) {
    // remember keyed on state keeps the same lambda instance across recompositions until state
    // changes by equality. The callees then receive a stable onClick.
    val onClickName = remember(state) { { state.onNameClicked() } }
    val onClickUseOnOtherShop = remember(state) { { state.onUseOnOtherShopClicked() } }
    CouponDetailShopInfoItem(
        chainName = state.shop.chainName,
        chainAndShopName = state.shop.displayName,
        address = state.shop.address.orEmpty(),
        logoUrl = state.shop.logoUrl,
        hasRelatedCoupon = state.hasRelatedCoupon,
        onClickName = onClickName,
        onClickUseOnOtherShop = onClickUseOnOtherShop,
        modifier = modifier,
        map = {
            val latitude = state.shop.latitude
            val longitude = state.shop.longitude
            val onMapClicked = remember(state) { { state.onMapClicked() } }
            CouponDetailShopInfoMap(
                latitude = latitude,
                longitude = longitude,
                onClickMap = onMapClicked
            )
        }
    )
}

@Composable
private fun CouponDetailShopInfoMap(
    latitude: Double,
    longitude: Double,
    onClickMap: () -> Unit
) {
    // Lite mode draws a static, non-interactive map image, and the toolbar that would otherwise
    // appear on marker taps is turned off.
    val mapView =
        rememberMapViewWithLifecycle(options = GoogleMapOptions().liteMode(true).mapToolbarEnabled(false))
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.padding(horizontal = couponDetailHorizontalPadding())) {
        // Only factory is given, so the marker and camera are set once from the coordinates
        // present when the view is first created. Later recompositions do not reapply them.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.3f),
            factory = {
                // Once the map is ready: mark the shop, centre the camera on it and forward clicks
                scope.launch {
                    // Suspends until the map is ready. The scope belongs to this composition, so
                    // the setup is cancelled if the item leaves the screen before then.
                    val googleMap = mapView.awaitMap()
                    val latLng = LatLng(latitude, longitude)

                    googleMap.addMarker(MarkerOptions().position(latLng))
                    // moveCamera jumps without animation, centring on the marker at zoom level 16.
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                    )
                    // A tap anywhere on the map calls onClickMap. The marker gets no listener of
                    // its own.
                    googleMap.setOnMapClickListener { onClickMap.invoke() }
                }
                mapView
            }
        )
    }
}


@Composable
private fun CouponDetailShopInfoName(
    chainName: String,
    chainAndShopName: String,
    address: String,
    logoUrl: String?,
    onClickName: () -> Unit
) {
    // The order of modifiers matters here. The 12dp bottom padding comes before clickable, so the
    // gap below the row is not tappable. The horizontal padding comes after it, so the side
    // margins are inside the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clickable(onClick = onClickName)
            .padding(horizontal = couponDetailHorizontalPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShopLogo(
            state = ShopLogoComposeState(
                imageUrl = logoUrl,
                name = chainName,
                size = ShopLogoComposeState.Sizes.COUPON_DETAIL
            )
        )

        SpacingSize(size = 10.dp)
        // weight(1f) gives the text column only the width left after the logo, spacers and
        // trailing glyph. Long names and addresses are cut to one line with an ellipsis rather
        // than pushing the glyph out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = chainAndShopName,
                style = ZenveraTypography.titleTextStyle.copy(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            SpacingSize(size = 4.dp)
            Text(
                text = address,
                style = ZenveraTypography.bodyTextStyle.copy(color = ZenveraColor.warningColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        SpacingSize(size = 2.dp)
        // A trailing text glyph drawn in zenveraFontFamily at 16sp, marking the row as tappable.
        Text(
            text = "arrowright",
            color = ZenveraColor.infoColor,
            fontSize = 16.sp,
            fontFamily = zenveraFontFamily()
        )
    }
}

@Composable
private fun CouponDetailoUseOnOtherShop(onClick: () -> Unit) {
    // clickable comes before padding, so the whole row including its 12dp vertical padding
    // responds to taps. Arrangement.End pushes the label and arrow to the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = couponDetailHorizontalPadding(),
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.o),
            style = ZenveraTypography.bodyTextStyle.copy(
                color = ZenveraColor.warningColor,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.size(4.dp))

        CookpadSymbol(
            type = CookpadSymbolType.ARROW_RIGHT,
            size = 14.dp,
            color = ZenveraColor.successColor
        )
    }
}
