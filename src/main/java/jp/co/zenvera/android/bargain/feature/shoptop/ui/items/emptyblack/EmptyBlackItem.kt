/*
 * Hosts the black variant of the empty-product layout in Compose, using data binding. Inflation
 * happens once, in the factory, which attaches the view model and the lifecycle owner. Each
 * recomposition then rebinds whichever view model the composable currently holds.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.emptyblack

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.LifecycleOwner

import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopProductEmptyBlackBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel

@Composable
fun EmptyBlackItem(viewModel: ShopTopEmptyBlackViewModel) {
    // This is captured in composable scope because the non-composable factory lambda cannot read
    // it. The owner is set on the binding so its observable layout data follows this lifecycle.
    val owner = LocalLifecycleOwner.current
    AndroidViewBinding(
        factory = { inflater, parent, attach -> inflateBinding(viewModel, owner, inflater, parent, attach) },
        update = { bindModel(viewModel,  this) },
    )
}

private fun inflateBinding(
    model: ShopTopEmptyBlackViewModel,
    owner: LifecycleOwner,
    inflater: LayoutInflater,
    parent: ViewGroup,
    attach: Boolean
) =
    ViewShopProductEmptyBlackBinding.inflate(inflater, parent, attach).apply {
        setViewModel(model)
        lifecycleOwner = owner
    }

private fun bindModel(model: ShopTopEmptyBlackViewModel, binding: ViewShopProductEmptyBlackBinding) {
    // This rebinding matters when the caller passes a different view model instance than the one
    // bound during inflation.
    binding.setViewModel(model)
}
