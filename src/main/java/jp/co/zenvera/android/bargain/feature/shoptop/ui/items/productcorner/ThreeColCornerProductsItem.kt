/*
 * Shows up to three corner products by inflating a data-binding layout inside Compose and binding
 * the view model to it. It reports an impression for each product present once the item enters
 * composition.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCornerProductsBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel

@Composable
fun ThreeColCornerProductsItem(
    viewModel: ShopTop3ColCornerProductsViewModel
) {
    // Keyed on Unit, this runs once per entry into composition, not on each recomposition. The
    // null second and third products are skipped.
    LaunchedEffect(Unit) {
        viewModel.first.notifyImpression()

        viewModel.second?.notifyImpression()
        viewModel.third?.notifyImpression()
    }

    // update binds the view model again on each recomposition, so the layout follows a new
    // viewModel argument.
    AndroidViewBinding(
        factory = { layoutInflater, viewGroup, attachToParent ->
            ListItemShopTopCornerProductsBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToParent
            ).also { binding ->
                binding.setViewModel(viewModel)
            }
        },
        update = {
            this.setViewModel(viewModel)
        }
    )
}
