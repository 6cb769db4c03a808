/*
 * Draws one clickable list row for a shop. The row holds an avatar, then a text column with an
 * optional subscribed badge, the bold chain and shop name, the address and an optional hairline
 * divider. A tap anywhere on the row passes the row's own state object back to onClick, so the
 * caller decides what to open. The name and the address are each held to one line and end with an
 * ellipsis when too long.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.CouponRelatedShopItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun CouponRelatedShopItem(
    state: CouponRelatedShopItemState,
    showDivider: Boolean,
    onClick: (CouponRelatedShopItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable comes before padding in the chain, so the tappable area spans the full width,
    // including the 12dp side insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(state) }
            .background(ZenveraPalette.white)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ZenveraAvatar(state.avatarState)

        Spacer(Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))

            // The badge and its 8dp gap appear only for subscribed shops, so those rows are taller
            // by the badge height plus 8dp.
            if (state.isSubscribed) {
                SubscribedLabel()
                Spacer(Modifier.height(8.dp))
            }

            Text(
                text = state.chainAndShopName,
                style = ZenveraTypography.bodyText.copy(fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = state.address.orEmpty(),
                color = ZenveraColor.warning,
                style = ZenveraTypography.captionText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Spacer(Modifier.height(16.dp))

            // The divider sits inside the text column after the bottom spacer, so it starts after
            // the avatar rather than at the row edge.
            if (showDivider) {
                HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)
            }
        }
    }
}
