/*
 * Shows a shop's official links as a bordered column of rows and sends an impression log when the
 * item enters composition. Each entry in the view model's links becomes one
 * ShopTopOfficialLinkRow, which gets that entry's onClick reference, icon resource and text and
 * handles its own layout and taps.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.officiallinks

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.links.ShopTopOfficialLinksViewModel
import jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.officiallinks.components.ShopTopOfficialLinkRow
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun OfficialLinksItem(
    shopId: Long,
    viewModel: ShopTopOfficialLinksViewModel
) {
    // 表示時のログ送信
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition does not resend the log, and a changed shopId alone does
        // not trigger it again.
        ShopTopItemLog.logOfficialLinksImp(shopId)
    }

    // Padding is applied before border, so the hairline outline sits 12dp in from each side.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .border(
                width = Dp.Hairline,
                color = ZenveraColor.onSurfaceColor,
                shape = RoundedCornerShape(4.dp)
            ),
    ) {
        // One row per entry, in list order.
        viewModel.links.forEach {
            ShopTopOfficialLinkRow(
                onClick = it::onClick,
                icon = it.icon.iconRes,
                linkText = it.linkText.text
            )
        }
    }
}
