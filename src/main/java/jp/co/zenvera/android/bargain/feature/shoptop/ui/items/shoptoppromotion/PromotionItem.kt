/*
 * Shows the shop promotion banner by inflating its data-binding layout inside Compose and handing
 * it the view state.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.shoptoppromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopShopPromotionBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState

/**
 * The shop promotion banner, drawn by its binding layout.
 */
@Composable
fun PromotionItem(viewState: ShopTopShopPromotionViewState) {
    // The factory runs when the view is created and update runs again on recomposition, so both a
    // new and a reused binding carry the current viewState.
    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            ListItemShopTopShopPromotionBinding.inflate(inflater, parent, attachToParent).apply {
                setViewState(viewState)
            }
        },
        update = {
            setViewState(viewState)
        }
    )
}
