/*
 * Lays out a tappable card for one pick-up shop. A header row holds the shop logo, the bold
 * shop-and-chain name, an optional note line and a right arrow, and caller-supplied content sits
 * below it. The same onClick is wired to the whole column and to the logo, so a tap on either
 * reaches one handler.
 */
package jp.co.zenvera.android.bargain.top.section.pickupshop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.ClickableShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun PickupShopSectionCard(
    shopLogo: ShopLogoComposeState,
    shopNameAndChainName: String,
    showChainName: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Clickable comes before padding, so the padded area responds to taps too. Padding is 12dp
    // horizontal and 8dp top only, with none at the bottom, and 12dp separates the header from
    // content.
    Column(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClickableShopLogo(
                state = shopLogo,
                onClick = onClick
            )

            // weight(1f) gives this column the width left after the logo and the 16dp arrow, so a
            // long name ellipsizes on one line instead of pushing the arrow off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = shopNameAndChainName,
                    style = ZenveraTypography.textStyle
                        .copy(fontWeight = FontWeight.Bold),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // showChainName only toggles this extra note, drawn in the warning color; the name
                // text above it is shown unchanged either way.
                if (showChainName) {
                    Text(
                        text = stringResource(id = R.string.pickup_shop_section_card_note),
                        style = ZenveraTypography.textStyle
                            .copy(color = ZenveraColor.warningColor),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            CookpadSymbol(
                type = CookpadSymbolType.ARROW_RIGHT,
                size = 16.dp,
                color = ZenveraColor.primaryColor
            )
        }
        // Content is drawn inside the clickable column, so taps on it that it does not handle
        // itself also trigger onClick.
        content()
    }
}
