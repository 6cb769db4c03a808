/*
 * Shows the other-video list item by inflating its data-binding layout through AndroidViewBinding,
 * with no player or lifecycle handling. The factory binds viewModel once when the layout is
 * inflated, and update binds it again on later recompositions so the layout shows the newest
 * viewModel passed in.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.commercialvideo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCommercialVideoOtherBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoOtherViewModel

@Composable
fun OtherVideoItem(
    viewModel: ShopTopCommercialVideoOtherViewModel,
    modifier: Modifier = Modifier
) {
    AndroidViewBinding(factory = { inflater, parent, attachToParent ->
        ListItemShopTopCommercialVideoOtherBinding.inflate(
            inflater,
            parent,
            attachToParent
        ).also { binding -> binding.setViewModel(viewModel) }
    }, modifier = modifier, update = {
        // viewModel 更新時のみ実行される
        setViewModel(viewModel)
    })
}
