/*
 * Renders a shop-detail row that shows supported services as wrapping icon-and-name tiles,
 * followed by an optional description with tappable links. The public composable emits nothing
 * when the service list is empty. Otherwise it places the tiles and description inside a
 * two-column table-like list item headed by the given title. Each tile is drawn by the private
 * helper, and link taps in the description go straight to the caller's onClickUrl.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.TwoColTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.texts.HyperLinkText
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.states.ShopDetailData
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopDetailSupportedServicesItem(
    title: String,
    supportedServicesDescription: String,
    supportedServices: List<ShopDetailData.SupportedService>,
    onClickUrl: (String) -> Unit,
) {
    // Because of the early return, the whole row, title included, is left out when there are no
    // services.
    if (supportedServices.isEmpty()) {
        return
    }
    TwoColTableLikeListItem(
        title = title,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
        ) {
            // Tiles wrap onto new lines once they overflow the width. Only horizontal spacing is
            // set, so stacked lines are separated just by each tile's 4dp vertical padding.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                supportedServices.forEach { service -> SupportedServiceItem(service) }
            }
            // An empty description skips the Box as well, so its 16dp top gap does not appear.
            if (supportedServicesDescription.isNotEmpty()) {
                Box(modifier = Modifier.padding(top = 16.dp)) {
                    HyperLinkText(
                        text = supportedServicesDescription,
                        onClickUrl = onClickUrl,
                        style = ZenveraTypography.p2
                    )
                }
            }
        }
    }
}

@Composable
private fun SupportedServiceItem(
    service: ShopDetailData.SupportedService,
) {
    // Capping the width at 60dp lets long names wrap under the 48dp icon instead of widening the
    // tile, which leaves 6dp of slack on each side of the icon.
    Column(
        modifier = Modifier
            .widthIn(max = 60.dp)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop fills the 48dp square and trims any icon whose aspect ratio is not square.
        AsyncImage(
            model = service.iconUrl,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp, 48.dp),
        )
        Box(
            modifier = Modifier.padding(top = 4.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = service.name,
                style = ZenveraTypography.callout,
                textAlign = TextAlign.Center,
            )
        }
    }
}
