/*
 * Stacks the pickup event rows vertically at full width, drawing a divider under every row except
 * the last.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.pickupannounce

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopPickupAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.pickupannounce.components.ShopTopEventRow

@Composable
internal fun EventsItem(viewModel: ShopTopPickupAnnounceViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A null events list draws nothing. With three events, indices 0 and 1 get a divider and
        // index 2 does not.
        viewModel.events?.forEachIndexed { index, item ->
            ShopTopEventRow(
                viewModel = item,
                showDivider = (index != viewModel.events.size - 1)
            )
        }
    }
}
