/*
 * Draws a shop's top header in Compose: a colored block holding the shop name row and three count
 * buttons for leaflets, coupons and announcements, with a small date tab row below it. The public
 * overload reads its values from the view model. Where the shop info is null, it falls back to
 * zero counts, false flags or an empty chain name, and then hands everything to a private
 * stateless overload that does all the layout. No click is handled here; each is forwarded
 * unchanged to a caller-supplied callback. The preview class calls the stateless overload twice
 * with fixed sample values, one mostly enabled and one mostly disabled.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R as CommonRes
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components.ShopTopHeaderButton
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components.ShopTopHeaderShopNameSection
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Reads the view model's current values and passes them on as plain arguments; getShopStyle() is
 * called twice, once for the background color and once for the text color.
 */
@Composable
fun ShopTopHeaderSection(
    viewModel: ShopTopHeaderViewModel,
    onClickShopName: () -> Unit,
    onClickGoToLeaflet: () -> Unit,
    onClickGoToCoupon: () -> Unit,
    onClickGoToAnnouncements: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onDateTabSelected: (Int) -> Unit,
    onClickShareShop: () -> Unit,
) = with(viewModel) {
    // Every field is read through a safe call because this can be null. In that case all three
    // buttons get count 0; leaflet and coupon are disabled because their counts are not above 0,
    // and announcements are disabled because the flag defaults to false.
    val shopTopHeader = shopAsyncInfo.value
    // isSubscribed is true for any non-null subscribed id, whatever its value.
    ShopTopHeaderSection(
        shopName = shopNameState.value,
        avatarState = ZenveraAvatarState(
            imageUrl = shopTopHeader?.shopLogoUrl,
            chainName = shopTopHeader?.chainName.orEmpty(),
            sizes = ZenveraAvatarState.Sizes.SIZE_48,
        ),
        dates = dates,
        selectedDateTabIndex = selectedDateTab.value,
        backgroundColor = Color(getShopStyle().backgroundColor),
        textColor = Color(getShopStyle().textColor),
        leafletCount = shopTopHeader?.leafletCount ?: 0,
        couponCount = shopTopHeader?.couponCount ?: 0,
        announcementCount = shopTopHeader?.announcementCount ?: 0,
        hasAnnouncementOrEvent = shopTopHeader?.hasAnnouncementOrEvent ?: false,
        isPreview = isPreview(),
        isSubscribed = subscribedIdState.value != null,
        // handle input events
        onClickShopName = onClickShopName,
        onClickGoToLeaflet = onClickGoToLeaflet,
        onClickGoToCouponDetail = onClickGoToCoupon,
        onClickGoToAnnouncements = onClickGoToAnnouncements,
        onClickSubscribeShop = onClickSubscribeShop,
        onDateTabSelected = onDateTabSelected,
        onClickShareShop = onClickShareShop,
    )
}

/**
 * Stateless layout: every value and callback comes in as a parameter, so the preview class can
 * drive it without a view model.
 */
@Composable
private fun ShopTopHeaderSection(
    shopName: String,
    avatarState: ZenveraAvatarState,
    dates: List<String>,
    selectedDateTabIndex: Int,
    backgroundColor: Color,
    textColor: Color,
    leafletCount: Int,
    couponCount: Int,
    announcementCount: Int,
    hasAnnouncementOrEvent: Boolean,
    isPreview: Boolean,
    isSubscribed: Boolean,
    onClickShopName: () -> Unit,
    onClickGoToLeaflet: () -> Unit,
    onClickGoToCouponDetail: () -> Unit,
    onClickGoToAnnouncements: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onDateTabSelected: (Int) -> Unit,
    onClickShareShop: () -> Unit,
) {
    // Only the inner Column gets backgroundColor; the date tabs sit outside it and get the color
    // only through DateTabRow's containerColor.
    Column {
        Column(modifier = Modifier.background(backgroundColor)) {
            // The isPreview flag is passed straight through as showAvatar.
            ShopTopHeaderShopNameSection(
                chainAndShopName = shopName,
                avatarState = avatarState,
                textColor = textColor,
                showAvatar = isPreview,
                isSubscribed = isSubscribed,
                onClickShopName = onClickShopName,
                onClickSubscribeShop = onClickSubscribeShop,
                onClickShareShop = onClickShareShop,
            )

            Divider(thickness = 1.dp, color = ZenveraColor.onSurfaceColor)

            // height(IntrinsicSize.Min) makes the row as tall as its tallest child's minimum
            // intrinsic height. This lets each VerticalDivider's fillMaxHeight match the buttons
            // instead of the full height on offer.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(1f) on all three slots, they share the width left after the two 1dp
                // dividers equally. The button is enabled only when its count is positive, so a
                // count of 0 gives a disabled button that still shows 0.
                ShopTopHeaderButton(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_leaflet,
                    textRes = CommonRes.string.leaflet,
                    enabled = leafletCount > 0,
                    count = leafletCount,
                    color = textColor,
                    onClick = onClickGoToLeaflet,
                )

                VerticalDivider()

                // The coupon button is wrapped in a Box so the badge can be stacked over it; the
                // weight goes on the Box, and the button is centered inside it.
                Box(modifier = Modifier.weight(1f)) {
                    ShopTopHeaderButton(
                        modifier = Modifier.align(Alignment.Center),
                        iconRes = R.drawable.ic_coupon,
                        textRes = jp.co.zenvera.android.bargain.ui.R.string.coupon,
                        enabled = couponCount > 0,
                        count = couponCount,
                        color = textColor,
                        onClick = onClickGoToCouponDetail,
                    )

                    // badge drawn over the coupon button while coupons are available
                    if (couponCount > 0) {
                        // The badge has no align modifier, so it sits at the Box's default
                        // top-start corner. ContentScale.None draws it at its own size without
                        // scaling.
                        Image(
                            painter = painterResource(id = jp.co.zenvera.android.bargain.ui.R.drawable.coupon_badge),
                            contentDescription = null,
                            contentScale = ContentScale.None,
                        )
                    }
                }

                VerticalDivider()

                // Unlike the other two buttons, this one is enabled by hasAnnouncementOrEvent, not
                // by its count. A count of 0 with the flag set therefore gives an enabled button.
                ShopTopHeaderButton(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_announcement,
                    textRes = jp.co.zenvera.android.bargain.ui.R.string.announcement,
                    enabled = hasAnnouncementOrEvent,
                    count = announcementCount,
                    color = textColor,
                    onClick = onClickGoToAnnouncements,
                )
            }
        }

        // The padding comes before DateTabRow's fixed size in the chain. The row's footprint is
        // therefore 176dp wide (160 + 8 + 8) and 60dp tall (36 + 8 + 16).
        DateTabRow(
            selectedIndex = selectedDateTabIndex,
            containerColor = backgroundColor,
            modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp, bottom = 16.dp),
        ) {
            // One tab is drawn per date string in list order, and each click reports that tab's
            // list index. If selectedDateTabIndex is outside the list, no DateTab here is marked
            // selected.
            dates.forEachIndexed { index, date ->
                DateTab(
                    selected = index == selectedDateTabIndex,
                    text = date,
                    onClick = { onDateTabSelected(index) },
                )
            }
        }
    }
}

/**
 * Wraps ModifiedTabRow at a fixed 160×36dp with no background of its own. The caller's container
 * color goes in as primaryColor, and the empty divider lambda draws no divider line.
 */
@Composable
private fun DateTabRow(
    selectedIndex: Int,
    containerColor: Color,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    ModifiedTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.size(width = 160.dp, height = 36.dp),
        backgroundColor = Color.Unspecified,
        primaryColor = containerColor,
        divider = {},
        tabs = tabs,
    )
}

/**
 * A single date tab that fills the width the tab row gives it. Its label color switches with
 * selected, between ZenveraColor and ZenveraPalette values.
 */
@Composable
private fun DateTab(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    ModifiedTab(
        selected = selected,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        text = {
            Text(
                text = text,
                color = if (selected) {
                    ZenveraColor.onBackgroundColor
                } else {
                    ZenveraPalette.onBackgroundColor
                },
                style = ZenveraTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
        },
        selectedContentColor = ZenveraColor.primaryColor,
        unselectedContentColor = ZenveraColor.onBackgroundColor,
    )
}

/**
 * A 1dp line that takes its height from fillMaxHeight. Inside the button row, that height is
 * bounded by the row's IntrinsicSize.Min.
 */
@Composable
private fun VerticalDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxHeight()
            .width(1.dp)
            .background(ZenveraColor.onSurfaceColor)
    )
}

/**
 * Holds the two date labels and the color pair for preview rendering. renderPreview stacks two
 * header variants with a divider between them.
 */
internal class ShopTopHeaderSectionPreviewContent(
    val firstTab: String,
    val secondTab: String,
    val colorPalette: ShopTopHeaderPreviewColor,
) {
    @Composable
    fun renderPreview() {
        Column(
            modifier = Modifier.background(ZenveraColor.backgroundColor)
        ) {
            // First variant: leaflets 5 and coupons 3, so both are enabled and the coupon badge
            // shows. Announcements are disabled because the flag is false. The user is subscribed,
            // and the avatar is off because isPreview is false.
            ShopTopHeaderSection(
                shopName = "サンプル チェーン01号店",
                avatarState = ZenveraAvatarState(
                    imageUrl = null,
                    chainName = "サンプル",
                    sizes = ZenveraAvatarState.Sizes.SIZE_48,
                ),
                dates = listOf(firstTab, secondTab),
                selectedDateTabIndex = 0,
                backgroundColor = colorPalette.baseColor,
                textColor = colorPalette.baseTextColor,
                leafletCount = 5,
                couponCount = 3,
                announcementCount = 0,
                hasAnnouncementOrEvent = false,
                isPreview = false,
                isSubscribed = true,
                onClickShopName = {},
                onClickGoToLeaflet = {},
                onClickGoToCouponDetail = {},
                onClickGoToAnnouncements = {},
                onClickSubscribeShop = {},
                onDateTabSelected = {},
                onClickShareShop = {},
            )

            Divider(thickness = 1.dp, color = ZenveraColor.onSurfaceColor)

            // Second variant reverses the first: leaflets and coupons are disabled with no badge.
            // Announcements are enabled with count 2, isPreview turns the avatar on, and the user
            // is not subscribed.
            ShopTopHeaderSection(
                shopName = "サンプル チェーン01号店",
                avatarState = ZenveraAvatarState(
                    imageUrl = null,
                    chainName = "サンプル",
                    sizes = ZenveraAvatarState.Sizes.SIZE_48,
                ),
                dates = listOf(firstTab, secondTab),
                selectedDateTabIndex = 0,
                backgroundColor = colorPalette.baseColor,
                textColor = colorPalette.baseTextColor,
                leafletCount = 0,
                couponCount = 0,
                announcementCount = 2,
                hasAnnouncementOrEvent = true,
                isPreview = true,
                isSubscribed = false,
                onClickShopName = {},
                onClickGoToLeaflet = {},
                onClickGoToCouponDetail = {},
                onClickGoToAnnouncements = {},
                onClickSubscribeShop = {},
                onDateTabSelected = {},
                onClickShareShop = {},
            )
        }
    }
}
