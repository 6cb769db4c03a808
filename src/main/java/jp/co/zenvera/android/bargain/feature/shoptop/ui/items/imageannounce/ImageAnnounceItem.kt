/*
 * Shows the shop top image announcement by inflating a data-binding XML layout inside Compose,
 * binding the given view model to it and adding 16 dp of top padding.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.imageannounce

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopImageAnnounceBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel

@Composable
fun ImageAnnounceItem(
    viewModel: ShopTopImageAnnounceViewModel,
) {
    // The factory inflates the layout and sets the view model once, and update runs again on
    // recomposition, so a new viewModel instance replaces the one set at inflation.
    AndroidViewBinding(
        factory = { inflater, parent, attach ->
            ListItemShopTopImageAnnounceBinding.inflate(inflater, parent, attach).apply {
                this.setViewModel(viewModel)
            }
        },
        modifier = Modifier.padding(top = 16.dp),
        update = {
            setViewModel(viewModel)
        },
    )
}
